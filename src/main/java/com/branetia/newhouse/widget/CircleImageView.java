/*
 * Crops the drawable into a circle using a BitmapShader whose matrix scales the bitmap to cover
 * the inner circle and centres it, then optionally strokes a ring just inside the view's bounds. A
 * non-bitmap drawable is first drawn into a new bitmap. If there is no drawable or the view has no
 * size yet, plain ImageView drawing is used instead.
 */
package com.branetia.newhouse.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that draws its image cropped to a circle, with an optional ring of borderWidth pixels
 * in borderColor around it.
 */
public class CircleImageView extends ImageView {

    /**
     * Both border values only affect drawing. Each setter invalidates so the change shows on the
     * next frame.
     */
    private int borderColor = Color.WHITE;
    private int borderWidth = 0;

    private final Paint bitmapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix shaderMatrix = new Matrix();

    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        invalidate();
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A drawable that is not a BitmapDrawable is rasterized again on each draw.
        Bitmap bitmap = toBitmap(getDrawable());
        int width = getWidth();
        int height = getHeight();
        if (bitmap == null || width == 0 || height == 0) {
            super.onDraw(canvas);
            return;
        }
        float cx = width / 2f;
        float cy = height / 2f;
        // The outer circle fits the shorter side, and the image circle is borderWidth smaller so
        // the ring sits outside it.
        float radius = Math.min(width, height) / 2f;
        float imageRadius = radius - borderWidth;

        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // Centre-crop the bitmap onto the inner circle.
        float scale = Math.max(2 * imageRadius / bitmap.getWidth(), 2 * imageRadius / bitmap.getHeight());
        // max() makes the bitmap cover the full diameter. For example, in a 200x100 view with
        // border 4, radius is 50 and imageRadius is 46, so the diameter is 92. A 400x200 bitmap
        // then gets scale max(0.23, 0.46) = 0.46, which gives 184x92.
        shaderMatrix.setScale(scale, scale);
        // This moves the scaled bitmap's centre to (cx, cy). In the example, it is shifted by (100
        // - 92, 50 - 46) = (8, 4).
        shaderMatrix.postTranslate(cx - bitmap.getWidth() * scale / 2f, cy - bitmap.getHeight() * scale / 2f);
        shader.setLocalMatrix(shaderMatrix);
        bitmapPaint.setShader(shader);
        canvas.drawCircle(cx, cy, imageRadius, bitmapPaint);

        if (borderWidth > 0) {
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setColor(borderColor);
            borderPaint.setStrokeWidth(borderWidth);
            // A stroke is centred on its path, so an inset of half the width keeps the ring's
            // outer edge on radius.
            canvas.drawCircle(cx, cy, radius - borderWidth / 2f, borderPaint);
        }
    }

    /**
     * Returns null for no drawable, the bitmap itself for a BitmapDrawable, and otherwise a fresh
     * ARGB_8888 copy.
     */
    private static Bitmap toBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1, so both sides are clamped to at least 1
        // pixel.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }
}
