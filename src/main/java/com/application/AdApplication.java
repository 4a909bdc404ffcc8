package com.application;

import android.app.Application;

/**
 * The application class named in the manifest. The screens only cast their application context
 * to it.
 */
public class AdApplication extends Application {
}
