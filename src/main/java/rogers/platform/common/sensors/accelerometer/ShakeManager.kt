package rogers.platform.common.sensors.accelerometer

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import kotlin.math.abs

/**
 * Emits true on each counted shake; the sensor listener is registered by the first subscriber.
 */
class ShakeManager(context: Context) {

    private val shakeThreshold = 20f
    /**
     * 1 means armed; cleared to 0 on the first shake, after which only the 1000 ms window gates
     * shakes.
     */
    private var shakeArmed = 1
    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    private val accelerometer = sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private var hasLastReading = false
    private var nextShakeAllowedMillis: Long = 0

    private var lastX = 0f
    private var lastY = 0f

    private val shakeSubject: BehaviorSubject<Boolean> = BehaviorSubject.create()

    private val shakeListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

        override fun onSensorChanged(event: SensorEvent) {
            val now = System.currentTimeMillis()
            val x = event.values[0]
            val y = event.values[1]
            if (!hasLastReading) {
                // first reading in observable session
                hasLastReading = true
                lastX = x
                lastY = y
                //this is first run so don't trigger
                return
            }
            // Example: x going from 5 to 30 gives deltaX 25, which passes the threshold of 20.
            val deltaX = abs(lastX - x)
            val deltaY = abs(lastY - y)

            // move noise into same delta section so it doesn't effect the next move
            val normalizedDeltaX = if (deltaX < shakeThreshold) 0f else deltaX
            val normalizedDeltaY = if (deltaY < shakeThreshold) 0f else deltaY

            lastX = x
            lastY = y

            // The readings above are stored even while waiting, so the next comparison uses a
            // fresh baseline.
            if ((now < nextShakeAllowedMillis) && (shakeArmed == 0)) {
                // done nothing time has not passed and its not armed
                return
            }

            // only a shake that moves more along x than along y counts
            if (normalizedDeltaX > normalizedDeltaY) {
                //trigger shake
                nextShakeAllowedMillis = now + 1000
                shakeArmed = 0
                shakeSubject.onNext(true)
            }

        }
    }

    fun getShakeObservable(): Observable<Boolean> {
        if (sensorManager != null && accelerometer != null) {
            // The first reading of each new subscription only seeds lastX/lastY.
            hasLastReading = false
            val hasObservers = shakeSubject.hasObservers()
            // the listener is registered only once, for the first observer
            if ((!hasObservers && sensorManager.registerListener(shakeListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL)) || hasObservers) {
                return shakeSubject
                        .doOnSubscribe {
                            // The new subscriber starts from false rather than a replayed true;
                            // existing subscribers also receive it.
                            shakeSubject.onNext(false)
                        }
                        .doFinally {
                            if (!shakeSubject.hasObservers()) {
                                sensorManager.unregisterListener(shakeListener)
                            }
                        }
            }
        }
        // Returned when there is no sensor service or accelerometer, or when registration fails.
        return Observable.error(IllegalStateException("no ACCELEROMETER support"))
    }
}
