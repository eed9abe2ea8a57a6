/*
 * Runnable around a Firebase installation entry. Kind 0 only forwards forceRefresh to
 * installations.a; every other kind reads the persisted entry, computes an updated one through
 * installations.b or installations.d, writes it back, notifies FID listeners, and finally hands
 * either an exception to installations.e or the entry to installations.f. Both storage accesses
 * hold FirebaseInstallations.m and a ContextLease on the application context as separate critical
 * sections, so the step between them runs outside the lock.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.installations.internal.FidListener;
import com.google.firebase.installations.local.PersistedInstallationEntry;

import java.io.IOException;
import java.util.HashSet;

public final class FidRefreshTask implements Runnable {

  public final int kind;
  public final FirebaseInstallations installations;
  public final boolean forceRefresh;

  @Override
  public final void run() {
    final int kind = this.kind;
    final FirebaseInstallations installations = this.installations;
    switch (kind) {
      default: {
        final boolean forceRefresh = this.forceRefresh;
        final Object m = FirebaseInstallations.m;
        final Object lock = FirebaseInstallations.m;
        PersistedInstallationEntry entry;
        // A null lease leaves only the monitor guarding the read; release sits in finally so a
        // failing read still frees the lease.
        synchronized (lock) {
          final ContextLease lease = ContextLease.acquire(installations.a_3.getApplicationContext());
          try {
            entry = installations.c.readPersistedInstallationEntryValue();
          }
          finally {
            if (lease != null) {
              lease.release();
            }
          }
        }
        PersistedInstallationEntry updatedEntry;
        try {
          // Errored or unregistered entries always go to d; a healthy entry goes to b only when
          // forceRefresh is set or its auth token has expired, otherwise the task returns without
          // writing anything.
          if (!entry.isErrored() && !entry.isUnregistered()) {
            if (!forceRefresh && !installations.d.isAuthTokenExpired(entry)) {
              return;
            }
            updatedEntry = installations.b(entry);
          }
          else {
            updatedEntry = installations.d(entry);
          }
        }
        catch (FirebaseInstallationsException ex) {
          // A FirebaseInstallationsException stops the task before any write, so the stored entry
          // stays as it was read.
          installations.e(ex);
          return;
        }
        // The updated entry is persisted before listeners run and before the final status check,
        // so even an errored or not-generated result is stored.
        synchronized (lock) {
          final ContextLease lease = ContextLease.acquire(installations.a_3.getApplicationContext());
          try {
            installations.c.insertOrUpdatePersistedInstallationEntry(updatedEntry);
          }
          finally {
            if (lease != null) {
              lease.release();
            }
          }
        }
        // Listeners in k hear the new id only when at least one exists and the id differs from the
        // one read; TextUtils.equals treats two nulls as equal, so that case notifies no one.
        synchronized (installations) {
          // Notify listeners only when the installation id actually changed
          if (installations.k.size() != 0 && !TextUtils.equals(entry.getFirebaseInstallationId(), updatedEntry.getFirebaseInstallationId())) {
            for (FidListener listener : (HashSet<FidListener>) installations.k) {
              listener.onFidChanged(updatedEntry.getFirebaseInstallationId());
            }
          }
        }
        if (updatedEntry.isRegistered()) {
          final String firebaseInstallationId = updatedEntry.getFirebaseInstallationId();
          synchronized (installations) {
            installations.j = firebaseInstallationId;
          }
        }
        // Errored is checked before not-generated, and only an entry that is neither reaches
        // installations.f.
        if (updatedEntry.isErrored()) {
          installations.e(new FirebaseInstallationsException(FirebaseInstallationsException.Status.BAD_CONFIG));
        }
        else if (updatedEntry.isNotGenerated()) {
          installations.e(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
        }
        else {
          installations.f(updatedEntry);
        }
        break;
      }
      case 0: {
        final boolean forceRefresh2 = this.forceRefresh;
        final Object m3 = FirebaseInstallations.m;
        installations.a(forceRefresh2);
        break;
      }
    }
  }

  public FidRefreshTask(final FirebaseInstallations installations, final boolean forceRefresh, final int kind) {
    this.kind = kind;
    this.installations = installations;
    this.forceRefresh = forceRefresh;
  }
}
