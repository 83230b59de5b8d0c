/*
 * Turns a touch on the color wheel into a preview color. The indicator view is placed on a
 * fixed-radius ring around the wheel's center, in the direction of the touch. That position is
 * scaled into the bitmap's pixel grid, and the pixel there is passed to
 * LightControlFragment.previewColor as a #rrggbb string.
 */
package app.light.control;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerTouchListener implements View.OnTouchListener {
    public final LightControlFragment fragment;
    public final Bitmap bitmap;

    public ColorPickerTouchListener(LightControlFragment fragment, Bitmap bitmap) {
        this.fragment = fragment;
        this.bitmap = bitmap;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int wPic = bitmap.getWidth();
        int hPic = bitmap.getHeight();
        int wIV = fragment.binding.colorPicker.getWidth();
        int hIV = fragment.binding.colorPicker.getHeight();
        fragment.binding.indicatorView.setVisibility(View.VISIBLE);
        int indicatorWidth = fragment.binding.indicatorView.getWidth();
        int x = (int) event.getX();
        int y = (int) event.getY();

        int centerX = wIV / 2;
        int centerY = hIV / 2;
        int xdiff = x - centerX;
        int ydiff = y - centerY;
        // Example: a 300 px wide view gives centerX 150 and radius (int)(150 / 1.5) = 100, so the
        // ring distance below is 150 - 50 / 2 = 125 px from the center, whatever distance the
        // touch was at.
        int radius = (int) (centerX / 1.5);
        double xyLen = Math.sqrt(xdiff * xdiff + ydiff * ydiff);
        // Project the touch point onto the ring between the outer edge and the inner radius
        double rrate = (centerX - (centerX - radius) / 2) / xyLen;
        int xInter = (int) ((float) (xdiff * rrate) + centerX - indicatorWidth / 2);
        int yInter = (int) ((float) (ydiff * rrate) + centerY - indicatorWidth / 2);

        fragment.binding.indicatorView.setX(xInter);
        fragment.binding.indicatorView.setY(yInter);
        // View coordinates are scaled to bitmap coordinates; for example, x 150 in a 300 px view
        // over a 600 px bitmap reads column 300.
        xInter = xInter * wPic / wIV;
        yInter = yInter * hPic / hIV;

        // getPixel throws for coordinates outside the bitmap; the exception is only printed, and
        // the touch is still consumed.
        try {
            int pixel = bitmap.getPixel(xInter, yInter);
            int red = Color.red(pixel);
            int blue = Color.blue(pixel);
            int green = Color.green(pixel);
            // Masking drops alpha, and the loop left-pads to six digits, for example pure blue
            // 0xff becomes 0000ff.
            String hex = Integer.toHexString(Color.rgb(red, green, blue) & 0x00ffffff);
            while (hex.length() < 6) {
                hex = "0" + hex;
            }
            hex = "#" + hex;
            LightControlFragment.previewColor(fragment, hex);

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Consuming the event keeps move events coming, so dragging updates the color
        // continuously.
        return true;
    }
}
