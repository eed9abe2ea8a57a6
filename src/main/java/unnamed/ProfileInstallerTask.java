/*
 * Defers one of three profile-installer calls into a Runnable. The kind picks the call, and the
 * target, result code and payload are passed through unchanged. The target's type must match the
 * kind.
 */
package unnamed;

import androidx.profileinstaller.DeviceProfileWriter;
import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallerTask implements Runnable {
    public final int kind;
    public final Object target;
    public final int resultCode;
    public final Object payload;
    
    @Override
    public final void run() {
        // Kind 0 calls ProfileInstaller.b and kind 1 calls ProfileInstaller.a, each with a
        // DiagnosticsCallback target. Any other kind, such as 2, treats the target as a
        // DeviceProfileWriter. A mismatched target throws ClassCastException.
        switch (this.kind) {
            default: {
                DeviceProfileWriter.a((DeviceProfileWriter)this.target, this.resultCode, this.payload);
                return;
            }
            case 1: {
                ProfileInstaller.a((ProfileInstaller.DiagnosticsCallback)this.target, this.resultCode, this.payload);
                return;
            }
            case 0: {
                ProfileInstaller.b((ProfileInstaller.DiagnosticsCallback)this.target, this.resultCode, this.payload);
                return;
            }
        }
    }
    
    /**
     * In this constructor resultCode comes first, before kind, unlike the field order.
     */
    public ProfileInstallerTask(final int resultCode, final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.resultCode = resultCode;
        this.payload = payload;
    }
}
