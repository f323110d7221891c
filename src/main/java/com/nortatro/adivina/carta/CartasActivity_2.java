/*
 * Shows the second card screen by inflating its layout when the activity is created.
 */
package com.nortatro.adivina.carta;

import android.app.Activity;
import android.os.Bundle;

public class CartasActivity_2 extends Activity {
@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_carta_2);
        }
}
