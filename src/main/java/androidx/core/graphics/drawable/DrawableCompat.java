/*
 * Bridges Drawable features across Android versions by branching on Build.VERSION.SDK_INT: the
 * platform call is used when the running version has it, and older versions get a fallback.
 * Fallbacks skip the call (hotspot bounds, theme check), cast to TintAwareDrawable for the tint
 * setters, or look up the layout-direction methods once by reflection and cache them in the four
 * static fields. The nested Api19Impl, Api21Impl and Api23Impl classes hold the direct calls; the
 * shown callers reach Api21Impl and Api23Impl only behind matching version checks.
 * clearColorFilter recurses through inset, wrapped and container drawables, and wrap chooses the
 * tint wrapper used below API 23.
 */
package androidx.core.graphics.drawable;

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
public final class DrawableCompat {

    // Drawable.setLayoutDirection(int), looked up by reflection
    public static Method sSetLayoutDirectionMethod;

    // set once the lookup of sSetLayoutDirectionMethod has been attempted
    public static boolean sSetLayoutDirectionMethodFetched;

    // Drawable.getLayoutDirection(), looked up by reflection
    public static Method sGetLayoutDirectionMethod;

    // set once the lookup of sGetLayoutDirectionMethod has been attempted
    public static boolean sGetLayoutDirectionMethodFetched;

    // canApplyTheme exists only from API 21, so older versions always get false.
    public static boolean canApplyTheme(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 21) {
            return Api21Impl.canApplyTheme(drawable);
        }
        return false;
    }

    /**
     * Clears the color filter set on this drawable.
     *
     * @param drawable the {@link Drawable} from which to clear the color filter
     */
    public static void clearColorFilter(Drawable drawable) {
        // From API 23, and below API 21, only this drawable is cleared.
        if (Build.VERSION.SDK_INT >= 23 || Build.VERSION.SDK_INT < 21) {
            drawable.clearColorFilter();
            return;
        }
        // On API 21-22 the wrapped and child drawables are cleared as well.
        drawable.clearColorFilter();
        // Only one inner drawable is followed per level, so a chain such as an InsetDrawable
        // around a WrappedDrawable around a ColorDrawable is cleared in three calls, one recursive
        // call per link, and the stack grows by one frame for each level of nesting.
        Drawable next;
        // Each branch picks the single wrapped drawable to clear next; any other type ends the
        // recursion.
        if (drawable instanceof InsetDrawable) {
            next = ((InsetDrawable) drawable).getDrawable();
        } else if (drawable instanceof WrappedDrawable) {
            next = ((WrappedDrawable) drawable).getWrappedDrawable();
        } else if (drawable instanceof DrawableContainer) {
            // Children come from the constant state; a null state leaves nothing to walk.
            DrawableContainer.DrawableContainerState containerState =
                    (DrawableContainer.DrawableContainerState) ((DrawableContainer) drawable).getConstantState();
            if (containerState != null) {
                final int N = containerState.getChildCount();
                // An empty container, with a child count of 0, skips the loop and ends with only
                // itself cleared.
                for (int i = 0; i < N; i++) {
                    Drawable child = Api19Impl.getChild(containerState, i);
                    // Null children are skipped; each child is cleared recursively, so nested
                    // containers are handled at any depth.
                    if (child != null) {
                        // For a StateListDrawable with three states this makes three recursive
                        // calls, and any InsetDrawable or container among those children is then
                        // unwrapped in turn.
                        clearColorFilter(child);
                    }
                }
            }
            // Needed because next is never assigned on this path; the children are already
            // cleared.
            return;
        } else {
            // Plain drawables such as ColorDrawable end here, already cleared above.
            return;
        }
        clearColorFilter(next);
    }

    /**
     * Gets the resolved layout direction for the Drawable.
     *
     * @param drawable the drawable to check
     * @return the layout direction, or 0 if it cannot be read
     */
    public static int getLayoutDirection(Drawable drawable) {
        if (Build.VERSION.SDK_INT >= 23) {
            // From API 23 the platform getter is called directly; the cached reflection fields are
            // neither read nor set.
            return Api23Impl.getLayoutDirection(drawable);
        }
        // The reflective lookup runs at most once. sGetLayoutDirectionMethodFetched stays true even when the method is missing,
        // so later calls go straight to the fallback.
        if (!sGetLayoutDirectionMethodFetched) {
            try {
                // getDeclaredMethod on Drawable.class finds the method declared by Drawable
                // itself; invoke later still runs a subclass override, because reflective calls on
                // instance methods dispatch virtually.
                sGetLayoutDirectionMethod = Drawable.class.getDeclaredMethod("getLayoutDirection");
                // Allows the call even if the method is not public.
                sGetLayoutDirectionMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                // method not available; the default is returned below
            }
            sGetLayoutDirectionMethodFetched = true;
        }
        // Null here means either the lookup found nothing or an earlier invoke threw and cleared
        // the field.
        if (sGetLayoutDirectionMethod != null) {
            // A null or non-Integer result would throw while being cast inside this try and so be
            // handled like any other failed call.
            try {
                // invoke returns an Integer, which is unboxed here.
                return (int) sGetLayoutDirectionMethod.invoke(drawable);
            } catch (Exception e) {
                // After a failed call the method is cleared, and since it was already fetched, the
                // lookup is not retried; 0 is returned from then on.
                sGetLayoutDirectionMethod = null;
            }
        }
        // The same 0 comes back when reflection is unavailable and when a call failed, so callers
        // cannot tell it from left-to-right, whose constant is also 0.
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
    public static void setHotspotBounds(Drawable drawable, int left, int top,
                         int right, int bottom) {
        // Below API 21 this does nothing.
        if (Build.VERSION.SDK_INT >= 21) {
            Api21Impl.setHotspotBounds(drawable, left, top, right, bottom);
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
    public static boolean setLayoutDirection(Drawable drawable, int layoutDirection) {
        if (Build.VERSION.SDK_INT >= 23) {
            // Here the drawable's own boolean result is returned, while the reflective path below
            // returns true for any call that did not throw and ignores what the method returned.
            return Api23Impl.setLayoutDirection(drawable, layoutDirection);
        }
        // Same one-time lookup as in getLayoutDirection(): the fetched flag is set whether or not
        // the method was found.
        if (!sSetLayoutDirectionMethodFetched) {
            try {
                // Integer.TYPE is int.class, so this matches setLayoutDirection(int); a lookup
                // with Integer.class would find no method.
                sSetLayoutDirectionMethod = Drawable.class.getDeclaredMethod("setLayoutDirection", Integer.TYPE);
                sSetLayoutDirectionMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                // method not available; false is returned below
            }
            sSetLayoutDirectionMethodFetched = true;
        }
        if (sSetLayoutDirectionMethod != null) {
            try {
                // The int argument is boxed into the varargs array and unboxed again by invoke for
                // the int parameter.
                sSetLayoutDirectionMethod.invoke(drawable, layoutDirection);
                return true;
            } catch (Exception e) {
                // After one failed invoke, every later call returns false without retrying.
                sSetLayoutDirectionMethod = null;
            }
        }
        // On API 21 and 22, false can mean either that no such method was found or that a call
        // failed.
        return false;
    }

    /**
     * Specifies a tint color for a drawable.
     *
     * @param drawable    the drawable to manage
     * @param tintColor   the color to tint with
     */
    public static void setTint(Drawable drawable, int tintColor) {
        // Below API 21 only TintAwareDrawable instances receive the tint; any other drawable is left
        // unchanged, so pass it through wrap() first.
        if (Build.VERSION.SDK_INT >= 21) {
            Api21Impl.setTint(drawable, tintColor);
        } else if (drawable instanceof TintAwareDrawable) {
            ((TintAwareDrawable) drawable).setTint(tintColor);
        }
    }

    /**
     * Specifies a tint list for a drawable.
     *
     * @param drawable the drawable to manage
     * @param tint     colors to use for the color mode operator
     */
    public static void setTintList(Drawable drawable, ColorStateList tint) {
        // Same fallback as setTint(): below API 21, drawables that are not TintAwareDrawable are
        // left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            Api21Impl.setTintList(drawable, tint);
        } else if (drawable instanceof TintAwareDrawable) {
            ((TintAwareDrawable) drawable).setTintList(tint);
        }
    }

    /**
     * Specifies a tint blending mode for a drawable.
     *
     * @param drawable the drawable to manage
     * @param tintMode color mode operator
     */
    public static void setTintMode(Drawable drawable, PorterDuff.Mode tintMode) {
        // Same fallback as setTint(): below API 21, drawables that are not TintAwareDrawable are
        // left unchanged.
        if (Build.VERSION.SDK_INT >= 21) {
            Api21Impl.setTintMode(drawable, tintMode);
        } else if (drawable instanceof TintAwareDrawable) {
            ((TintAwareDrawable) drawable).setTintMode(tintMode);
        }
    }

    /**
     * Wraps a {@link Drawable} so that tint methods work on API levels lower than 23.
     * On API 23 and above the drawable is returned as it is.
     *
     * @param drawable the {@link Drawable} that's being tinted
     * @return wrapped drawable that supports calling tint methods on all API levels
     */
    public static Drawable wrap(Drawable drawable) {
        // Callers should keep and use the returned object, because below API 23 it can be a new
        // wrapper rather than the argument.
        if (Build.VERSION.SDK_INT >= 23) {
            return drawable;
        }
        // API 21–22 and older versions use different wrapper classes; a drawable that is already
        // TintAwareDrawable is never wrapped a second time.
        if (Build.VERSION.SDK_INT >= 21) {
            if (!(drawable instanceof TintAwareDrawable)) {
                // Worked case: on API 22 a ColorDrawable comes back as a WrappedDrawableApi21, and
                // on API 19 as a WrappedDrawableApi14.
                return new WrappedDrawableApi21(drawable);
            }
            return drawable;
        }
        if (!(drawable instanceof TintAwareDrawable)) {
            return new WrappedDrawableApi14(drawable);
        }
        return drawable;
    }

    // Plain forwarders to Drawable. The call to getChild above runs only on API 21 and 22.
    public static final class Api19Impl {
        public static int getAlpha(Drawable dr) {
            return dr.getAlpha();
        }

        public static Drawable getChild(DrawableContainer.DrawableContainerState state, int index) {
            return state.getChild(index);
        }

        public static Drawable getDrawable(InsetDrawable drawable) {
            return drawable.getDrawable();
        }

        /**
         * Return whether to auto-mirror drawable.
         *
         * @return true if the drawable should be auto-mirrored.
         */
        public static boolean isAutoMirrored(Drawable dr) {
            return dr.isAutoMirrored();
        }

        public static void setAutoMirrored(Drawable dr, boolean mirrored) {
            dr.setAutoMirrored(mirrored);
        }
    }

    // Forwarders to methods added in API 21; every use above is behind an SDK_INT >= 21 check.
    public static final class Api21Impl {
        public static void applyTheme(Drawable dr, Resources.Theme t) {
            dr.applyTheme(t);
        }

        public static boolean canApplyTheme(Drawable dr) {
            return dr.canApplyTheme();
        }

        public static ColorFilter getColorFilter(Drawable dr) {
            return dr.getColorFilter();
        }

        /**
         * IOException and XmlPullParserException from Drawable.inflate pass straight through to
         * the caller.
         */
        public static void inflate(Drawable dr, Resources r,
                                   XmlPullParser parser, AttributeSet attrs, Resources.Theme t)
                throws IOException, XmlPullParserException {
            dr.inflate(r, parser, attrs, t);
        }

        public static void setHotspot(Drawable dr, float x, float y) {
            dr.setHotspot(x, y);
        }

        public static void setHotspotBounds(Drawable dr, int left, int top, int right, int bottom) {
            dr.setHotspotBounds(left, top, right, bottom);
        }

        public static void setTint(Drawable dr, int tint) {
            dr.setTint(tint);
        }

        public static void setTintList(Drawable dr, ColorStateList tint) {
            dr.setTintList(tint);
        }

        public static void setTintMode(Drawable dr, PorterDuff.Mode tintMode) {
            dr.setTintMode(tintMode);
        }
    }

    // Forwarders to API 23 methods; used only after an SDK_INT >= 23 check.
    public static final class Api23Impl {
        public static int getLayoutDirection(Drawable dr) {
            return dr.getLayoutDirection();
        }

        public static boolean setLayoutDirection(Drawable dr, int layoutDirection) {
            // The platform's result is returned unchanged, and DrawableCompat.setLayoutDirection
            // passes it on to its own caller.
            return dr.setLayoutDirection(layoutDirection);
        }
    }

}
