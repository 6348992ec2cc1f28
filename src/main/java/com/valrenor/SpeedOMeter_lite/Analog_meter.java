package com.valrenor.SpeedOMeter_lite;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The dial: a round face and a needle that turns clockwise from zero on the lower left to full
 * scale on the lower right.
 */
public class Analog_meter extends View {

	private static final int FULL_SCALE = 200;
	/** Needle angle at zero, in degrees clockwise from the right, and its sweep to full scale. */
	private static final float START_ANGLE = 135f;
	private static final float SWEEP_ANGLE = 270f;

	private final Paint facePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private int speed = 0;

	public Analog_meter(Context context, AttributeSet attrs) {
		super(context, attrs);
		facePaint.setColor(Color.DKGRAY);
		needlePaint.setColor(Color.rgb(255, 140, 0));
		needlePaint.setStrokeWidth(6f);
	}

	public void setSpeed(int speed) {
		this.speed = speed;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		// The face fits the shorter side of the view.
		float radius = Math.min(cx, cy);
		canvas.drawCircle(cx, cy, radius, facePaint);
		// The sum is a float, so there is no integer division. Speeds above FULL_SCALE stop at 135
		// + 270 = 405 degrees, on the lower right. For example, 90 gives 135 + 270 * 90 / 200 =
		// 256.5 degrees.
		double angle = Math.toRadians(START_ANGLE
				+ SWEEP_ANGLE * Math.min(speed, FULL_SCALE) / FULL_SCALE);
		float needle = radius * 0.9f;
		// Screen y grows downward, so a rising angle turns the needle clockwise.
		canvas.drawLine(cx, cy, cx + (float) (needle * Math.cos(angle)),
				cy + (float) (needle * Math.sin(angle)), needlePaint);
	}
}
