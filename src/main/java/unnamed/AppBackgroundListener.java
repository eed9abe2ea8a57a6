/*
 * Reacts to a FirebaseApp's background-state changes; only a move to the foreground (background
 * false) acts, calling registerHeartBeat on what app.h.get() returns.
 */
package unnamed;

import com.google.firebase.FirebaseApp;

public final class AppBackgroundListener implements FirebaseApp.BackgroundStateChangeListener {
   public final FirebaseApp firebaseApp;

   public AppBackgroundListener(FirebaseApp firebaseApp) {
      this.firebaseApp = firebaseApp;
   }

   @Override
   public final void onBackgroundStateChanged(boolean background) {
      FirebaseApp app = this.firebaseApp;
      if (!background) {
         app.h.get().registerHeartBeat();
      } else {
         Object lock = FirebaseApp.k;
         app.getClass();
      }
   }
}
