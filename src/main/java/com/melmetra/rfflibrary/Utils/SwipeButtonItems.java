/*
 * Settings and callbacks for a swipe-to-confirm control. Public fields hold the colours, button
 * height, width ratio, prompt text and an optional title, and each has a default. Setters return
 * this so calls can be chained, but their return type is the base class. Subclasses must implement
 * onConfirmed and onCancelled, and may override onSwiped, which does nothing by default.
 */
package com.melmetra.rfflibrary.Utils;

public abstract class SwipeButtonItems {
	/**
	 * Colours are packed ARGB ints, and the 0xFF alpha makes each default opaque.
	 */
	public int backgroundColor = 0xFF333333;
	public int buttonColor = 0xFF666666;
	public int buttonHeight = 50;
	public int textColor = 0xFF888888;
	public int borderColor = 0xFF888888;
	/**
	 * setWidthRatio stores any value as given, with no range check.
	 */
	public double widthRatio = 0.7;
	public String text = ">>   SWIPE TO CONFIRM   >> ";
	public String title = null;

	public double getWidthRatio() {
		return widthRatio;
	}

	public String getTitle() {
		return title;
	}

	public String getText() {
		return text;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	public int getButtonColor() {
		return buttonColor;
	}

	public int getButtonHeight() {
		return buttonHeight;
	}

	public int getTextColor() {
		return textColor;
	}

	public int getBorderColor() {
		return borderColor;
	}

	/**
	 * Empty by default, so a subclass overrides it only when it needs to act on the swipe itself.
	 */
	public void onSwiped() {
	}

	public abstract void onConfirmed();

	public abstract void onCancelled();

	public SwipeButtonItems setWidthRatio(double widthRatio) {
		this.widthRatio = widthRatio;
		return this;
	}

	public SwipeButtonItems setTitle(String title) {
		this.title = title;
		return this;
	}

	public SwipeButtonItems setText(String text) {
		this.text = text;
		return this;
	}

	public SwipeButtonItems setBackgroundColor(int backgroundColor) {
		this.backgroundColor = backgroundColor;
		return this;
	}

	public SwipeButtonItems setButtonColor(int buttonColor) {
		this.buttonColor = buttonColor;
		return this;
	}

	public SwipeButtonItems setButtonHeight(int buttonHeight) {
		this.buttonHeight = buttonHeight;
		return this;
	}

	public SwipeButtonItems setTextColor(int textColor) {
		this.textColor = textColor;
		return this;
	}

	public SwipeButtonItems setBorderColor(int borderColor) {
		this.borderColor = borderColor;
		return this;
	}
}
