package d0;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;
import android.graphics.drawable.InsetDrawable;
import android.os.Build;
import android.util.AttributeSet;

import java.io.IOException;
import java.lang.reflect.Method;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Helper for accessing features in {@link Drawable}.
 */
@SuppressWarnings({"unused","deprecation"})
public final class a_2 {

    // Drawable.setLayoutDirection(int), looked up by reflection
    public static Method a;

    // set once the lookup of a has been attempted
    public static boolean b;

    // Drawable.getLayoutDirection(), looked up by reflection
    public static Method c;

    // set once the lookup of c has been attempted
    public static boolean d;

    // canApplyTheme exists only from API 21, so older versions always get false.
    public static boolean a(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 21) {
            return b_2.b(drawable);
        }
        return false;
    }

    /**
     * Clears the color filter set on this drawable.
     *
     * @param drawable the {@link Drawable} from which to clear the color filter
     */
    public static void b(Drawable drawable) {
        // From API 23, and below API 21, only this drawable is cleared.
        if (Build.VERSION.SDK_INT >= 23 || Build.VERSION.SDK_INT < 21) {
            drawable.clearColorFilter();
            return;
        }
        // On API 21-22 the wrapped and child drawables are cleared as well.
        drawable.clearColorFilter();
        Drawable next;
        // Each branch picks the single wrapped drawable to clear next; any other type ends the
        // recursion.
        if (drawable instanceof InsetDrawable) {
            next = ((InsetDrawable) drawable).getDrawable();
        } else if (drawable instanceof g_2) {
            next = ((g_2) drawable).b();
        } else if (drawable instanceof DrawableContainer) {
            // Children come from the constant state; a null state leaves nothing to walk.
            DrawableContainer.DrawableContainerState containerState =
                    (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
            if (containerState != null) {
                final int N = containerState.getChildCount();
                for (int i = 0; i < N; i++) {
                    Drawable child = a_3.b(containerState, i);
                    // Null children are skipped; each child is cleared recursively, so nested
                    // containers are handled at any depth.
                    if (child != null) {
                        b(child);
                    }
                }
            }
            // Needed because next is never assigned on this path; the children are already
            // cleared.
            return;
        } else {
            return;
        }
        b(next);
    }

    /**
     * Gets the resolved layout direction for the Drawable.
     *
     * @param drawable the drawable to check
     * @return the layout direction, or 0 if it cannot be read
     */
    public static int c(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return c_2.a(drawable);
        }
        // The reflective lookup runs at most once. d stays true even when the method is missing,
        // so later calls go straight to the fallback.
        if (!d) {
            try {
                c = Drawable.class.getDeclaredMethod("getLayoutDirection");
                // Allows the call even if the method is not public.
                c.setAccessible(true);
            } catch (NoSuchMethodException e) {
                // method not available; the default is returned below
            }
            d = true;
        }
        if (c != null) {
            try {
                // invoke returns an Integer, which is unboxed here.
                return (int) c.invoke(drawable);
            } catch (Exception e) {
                // After a failed call c is cleared, and since d is already true, the lookup is not
                // retried; 0 is returned from then on.
                c = null;
            }
        }
        return 0;
    }

    /**
     * Sets the bounds in which the hotspot will be valid.
     *
     * @param drawable The drawable to set the hotspot bounds.
     * @param left     position in pixels of the left bound
     * @param top      position in pixels of the top bound
     * @param right    position in pixels of the right bound
     * @param bottom   position in pixels of the bottom bound
     */
    public static void d(Drawable drawable, int left, int top,
                         int right, int bottom) {
        // Below API 21 this does nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            b_2.f(drawable, left, top, right, bottom);
        }
    }

    /**
     * Sets the layout direction for the drawable if available.
     *
     * @param drawable        the drawable to fix
     * @param layoutDirection the layout direction to set
     * @return If the drawable supports layout direction, returns {@code true}. Otherwise, returns
     * {@code false}
     */
    public static boolean e(Drawable drawable, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 23) {
            return c_2.b(drawable, layoutDirection);
        }
        // Same one-time lookup as in c(): b is set whether or not the method was found.
        if (!b) {
            try {
                a = Drawable.class.getDeclaredMethod("setLayoutDirection", Integer.TYPE);
                a.setAccessible(true);
            } catch (NoSuchMethodException e) {
                // method not available; false is returned below
            }
            b = true;
        }
        if (a != null) {
            try {
                a.invoke(drawable, layoutDirection);
                return true;
            } catch (Exception e) {
                // After one failed invoke, every later call returns false without retrying.
                a = null;
            }
        }
        return false;
    }

    /**
     * Specifies a tint color for a drawable.
     *
     * @param drawable    the drawable to manage
     * @param tintColor   the color to tint with
     */
    public static void f(Drawable drawable, int tintColor) {
        // Below API 21 only f_2 instances receive the tint; any other drawable is left unchanged,
        // so pass it through i() first.
        if (Build.VERSION.SDK_INT >= 21) {
            b_2.g(drawable, tintColor);
        } else if (drawable instanceof f_2) {
            ((f_2) drawable).setTint(tintColor);
        }
    }

    /**
     * Specifies a tint list for a drawable.
     *
     * @param drawable the drawable to manage
     * @param tint     colors to use for the color mode operator
     */
    public static void g(Drawable drawable, ColorStateList tint) {
        // Same fallback as f(): below API 21, drawables that are not f_2 are left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            b_2.h(drawable, tint);
        } else if (drawable instanceof f_2) {
            ((f_2) drawable).setTintList(tint);
        }
    }

    /**
     * Specifies a tint blending mode for a drawable.
     *
     * @param drawable the drawable to manage
     * @param tintMode color mode operator
     */
    public static void h(Drawable drawable, PorterDuff.Mode tintMode) {
        // Same fallback as f(): below API 21, drawables that are not f_2 are left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            b_2.i(drawable, tintMode);
        } else if (drawable instanceof f_2) {
            ((f_2) drawable).setTintMode(tintMode);
        }
    }

    /**
     * Wraps a {@link Drawable} so that tint methods work on API levels lower than 23.
     * On API 23 and above the drawable is returned as it is.
     *
     * @param drawable the {@link Drawable} that's being tinted
     * @return wrapped drawable that supports calling tint methods on all API levels
     */
    public static Drawable i(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable;
        }
        // API 21–22 and older versions use different wrapper classes; a drawable that is already
        // f_2 is never wrapped a second time.
        if (Build.VERSION.SDK_INT >= 21) {
            if (!(drawable instanceof f_2)) {
                return new i_2(drawable);
            }
            return drawable;
        }
        if (!(drawable instanceof f_2)) {
            return new h_2(drawable);
        }
        return drawable;
    }

    // Plain forwarders to Drawable. The call to b above runs only on API 21 and 22.
    public static final class a_3 {
        public static int a(Drawable dr) {
            return dr.getAlpha();
        }

        public static Drawable b(DrawableContainer.DrawableContainerState state, int index) {
            return state.getChild(index);
        }

        public static Drawable c(InsetDrawable drawable) {
            return drawable.getDrawable();
        }

        /**
         * Return whether to auto-mirror drawable.
         *
         * @return true if the drawable should be auto-mirrored.
         */
        public static boolean d(Drawable dr) {
            return dr.isAutoMirrored();
        }

        public static void e(Drawable dr, boolean mirrored) {
            dr.setAutoMirrored(mirrored);
        }
    }

    // Forwarders to methods added in API 21; every use above is behind an SDK_INT >= 21 check.
    public static final class b_2 {
        public static void a(Drawable dr, Resources.Theme t) {
            dr.applyTheme(t);
        }

        public static boolean b(Drawable dr) {
            return dr.canApplyTheme();
        }

        public static ColorFilter c(Drawable dr) {
            return dr.getColorFilter();
        }

        public static void d(Drawable dr, Resources r,
                             XmlPullParser parser, AttributeSet attrs, Resources.Theme t)
                throws IOException, XmlPullParserException {
            dr.inflate(r, parser, attrs, t);
        }

        public static void e(Drawable dr, float x, float y) {
            dr.setHotspot(x, y);
        }

        public static void f(Drawable dr, int left, int top, int right, int bottom) {
            dr.setHotspotBounds(left, top, right, bottom);
        }

        public static void g(Drawable dr, int tint) {
            dr.setTint(tint);
        }

        public static void h(Drawable dr, ColorStateList tint) {
            dr.setTintList(tint);
        }

        public static void i(Drawable dr, PorterDuff.Mode tintMode) {
            dr.setTintMode(tintMode);
        }
    }

    // Forwarders to API 23 methods; used only after an SDK_INT >= 23 check.
    public static final class c_2 {
        public static int a(Drawable dr) {
            return dr.getLayoutDirection();
        }

        public static boolean b(Drawable dr, int layoutDirection) {
            return dr.setLayoutDirection(layoutDirection);
        }
    }

}
