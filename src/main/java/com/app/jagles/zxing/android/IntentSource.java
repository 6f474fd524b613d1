package com.app.jagles.zxing.android;

/**
 * The source of the Intent that started this Activity.
 */
public enum IntentSource {
	
	NATIVE_APP_INTENT,
	PRODUCT_SEARCH_LINK,
	ZXING_LINK,
	/**
	 * Value for when none of the listed sources applies.
	 */
	NONE
}
