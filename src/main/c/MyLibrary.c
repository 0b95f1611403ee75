/* MyLibrary: the native side of com.cyravex.saba.dzcleccp.A. Only p() is called by the app. */
#include <jni.h>

/* The expiry date string is not recovered here: an empty string, which the app's check reads as expired. */
JNIEXPORT jstring JNICALL Java_com_cyravex_saba_dzcleccp_A_p(JNIEnv *env, jobject thiz)
{
    (void) thiz;
    return (*env)->NewStringUTF(env, "");
}
