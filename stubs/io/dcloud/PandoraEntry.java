// Stand-in for the web runtime: its entry activity, a plain Activity.
package io.dcloud;

import android.app.Activity;

public class PandoraEntry extends Activity {
}
