/*
 * Draws a count badge as a red circle over a slightly larger border circle near the top-right
 * corner of its bounds, with the count centred in white. setCount stores the text, hides the badge
 * when the text is "0" and asks for a redraw. draw then sizes the circles from the current bounds
 * and shows "99+" for any count longer than two characters. Alpha and colour filters are ignored.
 */
package com.melmetra.rfflibrary.Utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.melmetra.rfflibrary.DimenIds;
import com.melmetra.rfflibrary.Colors;

/**
 * Drawable class for circular counter.
 *
 */
public class BadgeDrawable extends Drawable {
	private Paint badgePaint, textPaint, borderPaint;

	private Rect textBounds = new Rect();

	/**
	 * Starts empty with visible false, so nothing draws until setCount is called.
	 */
	private String count = "";

	private boolean visible;

	/**
	 * Text size comes from the dimension DimenIds.badgeTextSize. The fill is always red and the text
	 * always white; only the border colour comes from resources.
	 */
	public BadgeDrawable(Context context) {
		super();
		float textSize = context.getResources().getDimension(
				DimenIds.badgeTextSize);

		badgePaint = new Paint();
		badgePaint.setColor(Color.RED);
		badgePaint.setAntiAlias(true);
		badgePaint.setStyle(Paint.Style.FILL);

		borderPaint = new Paint();
		borderPaint.setColor(ContextCompat.getColor(context.getApplicationContext(),Colors.badgeBorder));
		borderPaint.setAntiAlias(true);
		borderPaint.setStyle(Paint.Style.FILL);

		textPaint = new Paint();
		textPaint.setColor(Color.WHITE);
		Typeface tf = Typeface.DEFAULT;
		textPaint.setTypeface(tf);
		textPaint.setTextSize(textSize);
		textPaint.setAntiAlias(true);
		textPaint.setTextAlign(Paint.Align.CENTER);
	}

	public void setCount(String count) {
		this.count = count;
		// Only the string "0" hides the badge; "" and "00" stay visible. A null count throws
		// NullPointerException here.
		visible = !count.equalsIgnoreCase("0");
		invalidateSelf();
	}

	@Override
	public void draw(Canvas canvas) {
		if (!visible) {
			return;
		}
		Rect bounds = getBounds();
		float width = bounds.right - bounds.left;
		float height = bounds.bottom - bounds.top;

		// The radius is a quarter of the larger side. For 40x40 bounds it is 10, which puts the
		// centre at (34, 5).
		float radius = Math.max(width, height) / 2 / 2;
		float centerX = (width - radius - 1) +5;
		float centerY = radius - 5;
 
		// Radii are cast to int, so with radius 10 the border is 17 and the fill is 15. Longer
		// counts add 1 pixel to each.
		if (count.length() <= 2) {
			// Draw circle.
			canvas.drawCircle(centerX, centerY, (int)(radius+7.5), borderPaint);
			canvas.drawCircle(centerX, centerY, (int)(radius+5.5), badgePaint);
		} else {
			// Draw a slightly larger circle for longer counts.
			canvas.drawCircle(centerX, centerY, (int)(radius+8.5), borderPaint);
			canvas.drawCircle(centerX, centerY, (int)(radius+6.5), badgePaint);
		}

		// Draw text.
		textPaint.getTextBounds(count, 0, count.length(), textBounds);
		float textHeight = textBounds.bottom - textBounds.top;
		// Places the baseline half the text height below the centre, which roughly centres the
		// glyphs vertically.
		float textY = centerY + (textHeight / 2);
		if (count.length() > 2) {
			// The bounds were measured on count, not on "99+", so the vertical centring uses the
			// longer string's height.
			canvas.drawText("99+", centerX, textY, textPaint);
		} else {
			canvas.drawText(count, centerX, textY, textPaint);
		}
	}

	@Override
	public void setAlpha(int alpha) {
		// Do nothing.
	}

	@Override
	public void setColorFilter(ColorFilter cf) {
		// Do nothing.
	}

	@Override
	public int getOpacity() {
		// 0 equals PixelFormat.UNKNOWN.
		return 0;
	}
}
