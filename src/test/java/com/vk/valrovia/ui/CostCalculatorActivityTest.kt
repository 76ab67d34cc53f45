/*
 * Runs the cost calculator opened by the home screen's navigation button, with the network country
 * set to "de" and a device id set. The first test picks the living room type and the third style
 * with a budget of 5000. It waits for the started CalculatorResultActivity, builds it from that
 * intent, and checks the chart's four slices and fractions, the four rows and the
 * currency-and-budget title. The second test taps start with the type and then the style missing.
 * Each tap must give that field's message, with no dialog and nothing started.
 */
package com.vk.valrovia.ui

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.telephony.TelephonyManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.vk.valrovia.R
import com.vk.valrovia.net.ServiceRedirect
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import standin.AiServicesStandIn

/** The home screen's cost button: room type, style and budget in, the stand-in's estimate shown as a pie chart. */
@RunWith(RobolectricTestRunner::class)
class CostCalculatorActivityTest {

    @Before
    fun standIn() {
        System.setProperty(ServiceRedirect.PROPERTY, AiServicesStandIn.start())
        val phone = RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The first test expects "EUR" as the form's title, which follows from this country code.
        shadowOf(phone).setNetworkCountryIso("de")
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    private fun openCalculator(): CostCalculatorActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.navigationButton.performClick()
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(CostCalculatorActivity::class.java, intent).setup().get()
    }

    /** Opens a list by its header, as the user does, and taps one of its entries. */
    private fun tap(header: View, list: RecyclerView, position: Int) {
        // The header click opens the list before one of its rows is tapped.
        header.performClick()
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        // Measuring and laying out at 1080×400 by hand binds view holders; without it
        // findViewHolderForAdapterPosition returns null and the !! throws.
        list.layout(0, 0, 1080, 400)
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /**
     * Polls for up to 10 seconds, idling the main looper each round so posted callbacks run. It
     * returns and consumes the first started intent, or null on timeout.
     */
    private fun waitForStart(activity: CostCalculatorActivity): Intent? {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // peek leaves the intent in place; next then removes and returns the same one.
            shadowOf(activity).peekNextStartedActivity()?.let { return shadowOf(activity).nextStartedActivity }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun budgetBecomesPieChartOfTheStandInsEstimate() {
        val calculator = openCalculator()
        val form = calculator.binding
        assertEquals("EUR", form.titleText.text.toString())
        // Looking the row up by its string keeps the test independent of the list's order.
        val livingRoom = calculator.roomTypeAdapter.roomTypes.indexOf(calculator.getString(R.string.Common_Room_living))
        tap(form.roomTypeBinding.actionButton, form.roomTypeBinding.recyclerView, livingRoom)
        tap(form.roomStyleBinding.actionButton, form.roomStyleBinding.recyclerView, 2)
        form.searchInput.setText("5000")
        form.actionText.performClick()

        val intent = waitForStart(calculator)!!
        assertEquals(CalculatorResultActivity::class.java.name, intent.component!!.className)
        val result = Robolectric.buildActivity(CalculatorResultActivity::class.java, intent).setup().get()
        val chart = result.binding.chart
        assertEquals(listOf("furniture", "materials", "labor", "decor"), chart.slices.map { it.label })
        // Rounding to two places absorbs float drift: 0.39999 gives round(39.999) = 40, then 0.4f.
        assertEquals(listOf(0.4f, 0.3f, 0.2f, 0.1f), chart.slices.map { Math.round(it.fraction * 100) / 100f })
        assertEquals(4, result.binding.recyclerView.adapter!!.itemCount)
        // The budget "5000" comes back as a number, shown as 5000.0 after the currency.
        assertEquals("EUR 5000.0", result.binding.titleText.text.toString())
    }

    @Test
    fun missingRoomTypeOrStyleGivesItsMessageAndSendsNothing() {
        val calculator = openCalculator()
        val form = calculator.binding
        form.searchInput.setText("5000")
        form.actionText.performClick()
        // The room type is checked before the style, so its message comes first.
        assertEquals(calculator.getString(R.string.cost_calculator_text_type), ShadowToast.getTextOfLatestToast())
        tap(form.roomTypeBinding.actionButton, form.roomTypeBinding.recyclerView, 1)
        form.actionText.performClick()
        assertEquals(calculator.getString(R.string.cost_calculator_text_style), ShadowToast.getTextOfLatestToast())
        // Idling runs anything the taps posted before checking that no dialog or screen appeared.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(calculator.dialog)
        assertNull(shadowOf(calculator).nextStartedActivity)
    }
}
