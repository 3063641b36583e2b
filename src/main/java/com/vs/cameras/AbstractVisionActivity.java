/*
 * Empty abstract base over AppCompatActivity that adds no behaviour of its own.
 */
package com.vs.cameras;

import androidx.appcompat.app.AppCompatActivity;

public abstract class AbstractVisionActivity extends AppCompatActivity {
}
