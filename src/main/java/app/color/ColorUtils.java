package app.color;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.AttrRes;
import androidx.annotation.ColorInt;
import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.resources.MaterialAttributes;
import androidx.core.content.ContextCompat;
import graphics.ColorMath;

public final class ColorUtils {

  /**
   * Resolves the color of {@code colorAttr} in the theme of {@code view}. If the attribute points
   * to a color resource, that resource's color is returned, otherwise the raw attribute data.
   */
  @ColorInt
  public static int resolveColorAttr(@AttrRes int colorAttr, @NonNull View view) {
    // The attribute is resolved against this view's context, so a themed view yields its own
    // theme's value.
    Context context = view.getContext();
    TypedValue outValue =
        MaterialAttributes.resolveTypedValueOrThrow(
            view.getContext(),
            colorAttr,
            view.getClass().getCanonicalName());
    int colorRes = outValue.resourceId;
    // A non-zero resourceId means the attribute points to a color resource; otherwise data holds
    // the color value itself.
    if (colorRes != 0) {
      return ContextCompat.getColor(context, colorRes);
    } else {
      return outValue.data;
    }
  }

  /**
   * Tries to resolve the color of the given attribute in the current theme.
   *
   * @return the resolved color for the interested {@code attribute} in the current theme, or
   *     {@code defColor} if not found.
   */
  public static int resolveColorAttrOrDefault(
      @NonNull Context context, @AttrRes int intrestedAttr, @ColorInt int defColor) {
    // A null result means the attribute is absent from the theme, and defColor is returned.
    @Nullable TypedValue outValue = MaterialAttributes.resolve(context, intrestedAttr);
    @Nullable Integer colorValue = null;
    if (outValue != null) {
      int colorRes = outValue.resourceId;
      if (colorRes != 0) {
        colorValue = ContextCompat.getColor(context, colorRes);
      } else {
        colorValue = outValue.data;
      }
    }
    return colorValue != null ? colorValue : defColor;
  }

  /**
   * Calculates, using the given ColorInt associated RGB values, whether the color associated with
   * it is light or dark.
   *
   * @param color the color to determine brightness of.
   * @return true if the color is light and false otherwise.
   */
  public static boolean isLightColor(int color) {
    // Only the exact value 0 returns early. Alpha is otherwise ignored, so 0x00FFFFFF counts as
    // light.
    if (color == Color.TRANSPARENT) {
      return false;
    }

    // Reuses the array stored in ColorMath.TEMP_ARRAY, creating and storing a 3-element one when
    // none is stored.
    double[] xyz = ColorMath.TEMP_ARRAY.get();
    if (xyz == null) {
      xyz = new double[3];
      ColorMath.TEMP_ARRAY.set(xyz);
    }
    int red = Color.red(color);
    int green = Color.green(color);
    int blue = Color.blue(color);
    if (xyz.length != 3) {
      throw new IllegalArgumentException("outXyz must have a length of 3.");
    }
    // Each channel is linearized with the sRGB curve before the weighted sums.
    double sr = red / 255.0;
    sr = sr < 0.04045 ? sr / 12.92 : Math.pow((sr + 0.055) / 1.055, 2.4);
    double sg = green / 255.0;
    sg = sg < 0.04045 ? sg / 12.92 : Math.pow((sg + 0.055) / 1.055, 2.4);
    double sb = blue / 255.0;
    sb = sb < 0.04045 ? sb / 12.92 : Math.pow((sb + 0.055) / 1.055, 2.4);
    xyz[0] = 100 * (sr * 0.4124 + sg * 0.3576 + sb * 0.1805);
    xyz[1] = 100 * (sr * 0.2126 + sg * 0.7152 + sb * 0.0722);
    xyz[2] = 100 * (sr * 0.0193 + sg * 0.1192 + sb * 0.9505);
    // Only Y, the luminance, decides the result. White gives Y = 100, which is light. Gray 128
    // gives about 0.216 per channel, so Y is about 21.6, which is dark.
    return xyz[1] / 100 > 0.5;
  }

  /**
   * Blends the foreground color, with its alpha scaled by {@code alpha}, over the background
   * color.
   *
   * @param alpha the factor in [0,1] applied to the foreground's alpha.
   * @param background the background color.
   * @param foreground the foreground color that is blended over the background.
   * @return the blended ColorInt
   */
  @ColorInt
  public static int blendAlpha(@FloatRange(from = 0, to = 1) float alpha,
      @ColorInt int background, @ColorInt int foreground)
  {
    // Only the foreground's alpha is scaled. With alpha 0.5 and an opaque foreground, round(127.5)
    // gives 128.
    int alphaColor = ColorMath.setAlphaComponent(foreground, Math.round(Color.alpha(foreground) * alpha));
    return ColorMath.compositeColors(alphaColor, background);
  }
}
