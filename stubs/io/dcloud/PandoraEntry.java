// Stand-in for the web runtime that hosts the app and its plugins:
// its entry activity, a plain Activity.
package io.dcloud;

import android.app.Activity;

public class PandoraEntry extends Activity {
}
