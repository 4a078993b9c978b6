package com.mivanor.android.rainbow.utils.step

import android.Manifest
import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorManager
import com.mivanor.android.rainbow.testing.Accounts
import com.mivanor.android.rainbow.testing.AppHost
import java.time.LocalDate
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.SensorBuilder
import org.robolectric.shadows.SensorEventBuilder

@RunWith(RobolectricTestRunner::class)
class StepServiceTest {
    @get:Rule
    val host = AppHost()

    private val today = LocalDate.now()
    private val app get() = RuntimeEnvironment.getApplication()
    private val sensors get() = shadowOf(app.getSystemService(Context.SENSOR_SERVICE) as SensorManager)
    private val stepCounter = SensorBuilder.newBuilder().setType(Sensor.TYPE_STEP_COUNTER).build()

    private fun steps(user: Accounts.User, day: LocalDate) =
        (Accounts.post("steps/getStepsByDate", JSONObject().put("date", "$day"), user.token) as JSONObject).getLong("steps")

    private fun serverHas(user: Accounts.User, day: LocalDate, count: Long) =
        assertEquals(count, Accounts.waitFor { steps(user, day).takeIf { it == count } })

    /** The step service as the main screen starts it for a signed-in [user] who allowed activity recognition. */
    private fun started(user: Accounts.User): ServiceController<StepService> {
        sensors.addSensor(stepCounter)
        val main = Accounts.logIn(user)!!
        assertNull("started without the permission", shadowOf(main).nextStartedService)
        shadowOf(app).grantPermissions(Manifest.permission.ACTIVITY_RECOGNITION)
        val again = Robolectric.buildActivity(main.javaClass, main.intent).setup().get()
        val intent = shadowOf(again).nextStartedService!!
        return Robolectric.buildService(StepService::class.java, intent).create().startCommand(0, 1)
    }

    /** The step counter's reading: steps since the phone started. */
    private fun counter(value: Int) = sensors.sendSensorEventToListeners(
        SensorEventBuilder.newBuilder(stepCounter, floatArrayOf(value.toFloat())).build()
    )

    @Test
    fun countsStepsAndUploadsThem() {
        val user = Accounts.registered()
        val service = started(user)
        // The first reading only marks where the count starts.
        counter(5000)
        counter(5600)
        counter(6000)
        service.destroy()
        serverHas(user, today, 1000)
    }

    @Test
    fun newDayAndRestartedPhone() {
        val user = Accounts.registered()
        val yesterday = today.minusDays(1)
        // What the service kept from yesterday.
        app.getSharedPreferences("step_service", 0).edit().putString("date", "$yesterday")
            .putLong("steps", 3000).putLong("last_counter", 5000).commit()
        val service = started(user)

        // The first reading of a new day sends the finished day and starts today from the steps since.
        counter(5200)
        serverHas(user, yesterday, 3000)
        serverHas(user, today, 200)
        // A reading below the last one: the phone restarted and its counter began again at 0.
        counter(150)
        service.destroy()
        serverHas(user, today, 350)
        serverHas(user, yesterday, 3000)
    }
}
