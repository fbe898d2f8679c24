/*
 * Drives the driver-registration pages and the driver-info screens under Robolectric against the
 * test backend, then checks both what the screens show and what the backend stored. Each test
 * first logs in, either as a new applicant by SMS code or as an existing driver by password. It
 * then opens a first screen and takes each page the app starts next with follow. Pages are filled
 * through the photo, item, next and pickDate helpers. After the last page, assertions read the
 * backend's record for the phone through backend.driver.
 */
package com.talnetra.qiangshengdriver

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.JsonObject
import com.huawei.hms.ml.scan.HmsScan
import com.talnetra.common.model.bean.RecruitInfoBean
import com.talnetra.common.model.store.AuthRegisterSession
import com.talnetra.common.model.store.UserInfoStore
import com.talnetra.qiangshengdriver.AppTestSupport.backend
import com.talnetra.qiangshengdriver.AppTestSupport.follow
import com.talnetra.qiangshengdriver.AppTestSupport.pointAppAtBackend
import com.talnetra.qiangshengdriver.AppTestSupport.visibleTexts
import com.talnetra.qiangshengdriver.AppTestSupport.waitUntil
import com.talnetra.qiangshengdriver.mvp.authentication.AuthChangeCarSuccessActivity
import com.talnetra.qiangshengdriver.mvp.authentication.AuthCertificateLicenseActivity
import com.talnetra.qiangshengdriver.mvp.authentication.AuthDriverLicenseActivity
import com.talnetra.qiangshengdriver.mvp.authentication.AuthDriveringLicenseActivity
import com.talnetra.qiangshengdriver.mvp.authentication.AuthIdentityCardActivity
import com.talnetra.qiangshengdriver.mvp.authentication.AuthJoinTypeActivity
import com.talnetra.qiangshengdriver.mvp.authentication.AuthResultActivity
import com.talnetra.qiangshengdriver.mvp.authentication.AuthTransportLicenseActivity
import com.talnetra.qiangshengdriver.mvp.authentication.data.AuthRecruitCache
import com.talnetra.qiangshengdriver.mvp.authentication.data.AuthRecruitRepository
import com.talnetra.qiangshengdriver.mvp.authentication.info.AuthInfoActivity
import com.talnetra.qiangshengdriver.mvp.authentication.vehicle.AuthVehicleActivity
import com.talnetra.qiangshengdriver.mvp.authentication.vehicle.AuthVehicleHistoryActivity
import com.talnetra.qiangshengdriver.mvp.authentication.widget.AuthInputItemView
import com.talnetra.qiangshengdriver.mvp.login.LoginRepository
import com.talnetra.qiangshengdriver.mvp.scan.ScanActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayInputStream

/** Register as a driver (ID card, licences, vehicle, permit) and the driver's info screens with the car change. */
@RunWith(RobolectricTestRunner::class)
class AuthRecruitTest {
    /**
     * The Robolectric application, used for string resources and for clearing the queue of started
     * activities in photo.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Serves as the login phone and as the key under which recruit() reads the backend's record,
     * so the two stay tied.
     */
    private val applicant = "13600136000"
    /**
     * Counts the pictures picked in one test so that each gets its own content URI; JUnit makes a
     * new instance per test, so every test starts from 0.
     */
    private var photos = 0

    /** A new phone logs in with its SMS code: auth_type 0, and the login keeps the token for the registration. */
    private fun newApplicantLogsIn() {
        pointAppAtBackend(firstLaunch = false)
        val user = runBlocking {
            // The code is requested first because loginByCode reads backend.smsCode(applicant),
            // the code the backend just issued for this phone.
            LoginRepository().loginSendCode(applicant, null)
            LoginRepository().loginByCode(applicant, null, backend.smsCode(applicant), null)
        }
        assertEquals(0, user.auth_type)
        // Starts the registration session with the token from the login just made, so it must run
        // after loginByCode returns.
        AuthRegisterSession.start(user.token, applicant)
    }

    /** The photo sheet's album choice, answered with a picture from the gallery. */
    private fun photo(a: Activity, id: Int) {
        // Kept so the final wait looks for the upload row inside this picture view only, not in
        // other pictures on the page.
        val view = a.findViewById<View>(id)
        view.performClick()
        // Clicking the picture opens a sheet dialog; index 0 of its option row is the choice this
        // helper relies on, so reordering the sheet's options changes every photo step.
        ShadowDialog.getLatestDialog().findViewById<LinearLayout>(R.id.llAuthSheetOptions).getChildAt(0).performClick()
        // The captured request supplies the intent that receiveResult must match when the picked
        // picture is delivered.
        val pick = shadowOf(a).nextStartedActivityForResult
        // ++photos makes each URI unique; the third picture of a test, for example, is
        // .../media/3.
        val uri = Uri.parse("content://media/external/images/media/${++photos}")
        // The resolver serves 512 bytes for that URI, giving the screen content to read and
        // upload.
        shadowOf(a.contentResolver).registerInputStream(uri, ByteArrayInputStream(ByteArray(512) { it.toByte() }))
        // Delivers RESULT_OK with the URI as data, the way a gallery answers the request.
        shadowOf(a).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        // Empties the queue of started activities, so a later follow or nextStartedActivity call
        // only sees what the next step starts.
        shadowOf(app).clearNextStartedActivities()
        // Hiding the picture's upload row is taken as the end of that upload; the next picture or
        // field check waits on it.
        waitUntil { view.findViewById<View>(R.id.llAuthPictureUpload).visibility == View.GONE }
    }

    /**
     * Gives the page's fields as AuthInputItemView, whose getContent and setContent the tests read
     * and write.
     */
    private fun item(a: Activity, id: Int) = a.findViewById<AuthInputItemView>(id)

    private fun next(a: Activity) {
        // The button becomes enabled only once the page's inputs are accepted, which can follow
        // asynchronous uploads, so it is awaited rather than checked once.
        waitUntil { a.findViewById<View>(R.id.btnAuthNext).isEnabled }
        // Also requires the button to be shown with a non-zero size, so an enabled button that is
        // hidden or laid out to nothing fails the test.
        assertTrue(a.findViewById<View>(R.id.btnAuthNext).run { isShown && width > 0 && height > 0 })
        a.findViewById<View>(R.id.btnAuthNext).performClick()
    }

    private fun pickDate(a: Activity, id: Int) {
        // Opens the field's date picker and confirms it unchanged, so the field gets whatever date
        // the picker starts on.
        a.findViewById<View>(id).performClick()
        a.findViewById<View>(R.id.tvAuthDateConfirm).performClick()
    }

    /**
     * An EXACTLY spec of the given pixel size, used to lay the history screen out at a phone size
     * of 1080 × 1920.
     */
    private fun exactly(px: Int) = View.MeasureSpec.makeMeasureSpec(px, View.MeasureSpec.EXACTLY)

    /**
     * The applicant's stored registration; the !! fails the test at once if the backend holds no
     * record for the phone.
     */
    private fun recruit(): JsonObject = backend.driver(applicant)!!.getAsJsonObject("recruit")

    @Test
    fun newDriverRegistersFromJoinTypeToASubmittedApplication() {
        newApplicantLogsIn()
        val join = Robolectric.buildActivity(AuthJoinTypeActivity::class.java).setup().get()
        // The taxi tile must be visibly laid out, not just present, before it is tapped.
        assertTrue(join.findViewById<View>(R.id.flAuthTypeTaxi).run { isShown && width > 0 && height > 0 })
        join.findViewById<View>(R.id.flAuthTypeTaxi).performClick()
        // This button takes the path without a recruiting channel, so no scan happens and the ID
        // card page follows directly.
        join.findViewById<View>(R.id.btnAuthChannelNone).performClick()

        // the server's OCR fills each page from the uploaded photos
        val id = follow(AuthIdentityCardActivity::class.java)
        // required photos and fields first: no next step on an empty page
        assertFalse(id.findViewById<View>(R.id.btnAuthNext).isEnabled)
        // The ID card page needs all three pictures; each photo call waits for its upload before
        // the next starts.
        listOf(R.id.pictureIdFront, R.id.pictureIdBack, R.id.pictureIdHandle).forEach { photo(id, it) }
        // A non-empty issuing authority is the signal that the uploaded pictures have been read
        // and the page filled; the number and expiry are checked only after it.
        waitUntil { item(id, R.id.itemIssuingAuthority).getContent().isNotEmpty() }
        assertEquals("310104199002021234", item(id, R.id.itemIdentityNumber).getContent())
        assertEquals("2036-05-10", item(id, R.id.itemExpirationEnd).getContent())
        next(id)

        val driver = follow(AuthDriverLicenseActivity::class.java)
        // The licence number is already filled with the ID number from the previous page, before
        // any licence photo is picked.
        assertEquals("310104199002021234", item(driver, R.id.itemDriverLicenseNumber).getContent())
        photo(driver, R.id.pictureDriverFront); photo(driver, R.id.pictureDriverBack)
        next(driver)

        val vehicle = follow(AuthDriveringLicenseActivity::class.java)
        listOf(R.id.pictureDriveringFront, R.id.pictureDriveringBack, R.id.pictureCar1, R.id.pictureCar2, R.id.pictureCar3, R.id.pictureCar4)
            .forEach { photo(vehicle, it) }
        pickDate(vehicle, R.id.itemVehicleCheckDate)
        vehicle.findViewById<View>(R.id.itemVehicleColor).performClick()
        // The option picker's confirm view appears asynchronously, so it is awaited before the
        // click.
        waitUntil { vehicle.findViewById<View>(R.id.tvAuthOptionConfirm) != null }
        // Confirms without choosing, so the field takes the picker's initially selected option,
        // which the next line checks.
        vehicle.findViewById<View>(R.id.tvAuthOptionConfirm).performClick()
        assertEquals("白色", item(vehicle, R.id.itemVehicleColor).getContent())
        next(vehicle)

        val certificate = follow(AuthCertificateLicenseActivity::class.java)
        photo(certificate, R.id.pictureCertificate)
        pickDate(certificate, R.id.itemExpirationStart)
        certificate.findViewById<View>(R.id.itemExpirationEnd).performClick()
        // Choosing long term for the end date is what the backend later stores as the end date
        // checked in the final assertions.
        certificate.findViewById<View>(R.id.llAuthDateLongTerm).performClick()
        next(certificate)

        val transport = follow(AuthTransportLicenseActivity::class.java)
        photo(transport, R.id.pictureTransport)
        next(transport)

        val result = follow(AuthResultActivity::class.java)
        assertEquals(app.getString(R.string.auth_in_review), result.findViewById<TextView>(R.id.tvAuthResultStatus).text.toString())
        val sent = recruit()
        // A fresh submission is stored with audit status 0, while the result page shows it as in
        // review.
        assertEquals(0, sent.get("auditStatus").asInt)
        // The driver type stored after the taxi tile was chosen on the join page.
        assertEquals(1, sent.get("driverType").asInt)
        // No plate was ever typed, so this value can only come from the fields filled from the
        // vehicle licence photos.
        assertEquals("沪A88001", sent.get("carNumber").asString)
        assertEquals("2999-12-31", sent.get("onlineLicenseValidPeriodEnd").asString)
        // The permit URL holds the uploads path, showing that the picture was uploaded and its URL
        // sent with the application.
        assertTrue(sent.get("transportLicenseUrl").asString.contains("/h5/files/auth-"))
    }

    @Test
    fun recruitQrCodeGivesItsLinkIdAndAnInvalidCodeKeepsScanning() {
        newApplicantLogsIn()
        val join = Robolectric.buildActivity(AuthJoinTypeActivity::class.java).setup().get()
        join.findViewById<View>(R.id.flAuthTypeTaxi).performClick()
        // The camera permission is granted before the channel button is pressed; the next started
        // activity is then taken as the scanner request.
        shadowOf(app).grantPermissions(android.Manifest.permission.CAMERA)
        join.findViewById<View>(R.id.btnAuthChannelHas).performClick()
        val asked = shadowOf(join).nextStartedActivityForResult
        // The scanner is built from the captured request's intent, so the result it sets can be
        // routed back to the join screen.
        val scan = Robolectric.buildActivity(ScanActivity::class.java, asked.intent).setup().get()
        // the scanner's callback, as the camera would report a code
        scan.onResult(arrayOf(HmsScan().apply { originalValue = "https://example.com/join?channel=7" }))
        // A link without recruitLinkId is refused with a toast.
        assertEquals(app.getString(R.string.auth_channel_scan_invalid), ShadowToast.getTextOfLatestToast())
        // After a refused code the scanner stays open for the next scan.
        assertFalse(scan.isFinishing)
        // A link carrying recruitLinkId=42 is accepted and the scanner finishes.
        scan.onResult(arrayOf(HmsScan().apply { originalValue = "https://example.com/join?recruitLinkId=42" }))
        assertTrue(scan.isFinishing)
        // Passes the scanner's result code and intent back to the join screen, as the system would
        // on finish.
        shadowOf(join).receiveResult(asked.intent, shadowOf(scan).resultCode, shadowOf(scan).resultIntent)
        follow(AuthIdentityCardActivity::class.java)
        // The id read from the link query is kept in AuthRecruitCache as the Int 42.
        assertEquals(42, AuthRecruitCache.recruitLinkId)
    }

    @Test
    fun aRejectedDocumentShowsItsReasonAndIsRedoneFromItsPage() {
        newApplicantLogsIn()
        // Submits a minimal application so the backend has something to review.
        runBlocking { AuthRecruitRepository().submitRecruit(RecruitInfoBean(idNo = "310104199002021234", driverType = 1)) }
        // Marks the ID card part as rejected, giving the reason that the result page must show.
        backend.rejectRecruit(applicant, "idCard", "身份证照片不清晰")
        // as the login does for an application that was reviewed
        AuthRecruitCache.prefillFrom(runBlocking { AuthRecruitRepository().recruitInfo() })
        // Any started activity serves as the host for startForRegister; follow then picks up the
        // result screen it started.
        AuthResultActivity.startForRegister(Robolectric.buildActivity(Activity::class.java).setup().get())
        val result = follow(AuthResultActivity::class.java)
        val texts = visibleTexts(result.window.decorView)
        // The page must show the failed status, the identity section's not-passed label and the
        // backend's reason text together.
        assertTrue(texts.containsAll(listOf(app.getString(R.string.auth_review_failed), app.getString(R.string.auth_identity_info_no_pass), "身份证照片不清晰")))
        result.findViewById<View>(R.id.btnAuthResultModify).performClick()
        follow(AuthIdentityCardActivity::class.java)
        // The modify button also closes the result screen, so going back from the ID card page
        // does not return to the rejection.
        assertTrue(result.isFinishing)
    }

    @Test
    fun driverInfoOpensEachLicenceByItsStatusAndChangesTheCar() {
        pointAppAtBackend(firstLaunch = false)
        // An existing driver logged in by password; the statuses below come from that driver's
        // records on the backend.
        UserInfoStore.userInfo = runBlocking { LoginRepository().loginByPwd("123456", "3100001") }
        val info = Robolectric.buildActivity(AuthInfoActivity::class.java).setup().get()
        // The item list stays hidden until the driver's records are loaded.
        waitUntil { info.findViewById<View>(R.id.llAuthInfoItems).visibility == View.VISIBLE }
        // Reads the status label inside one item of the info list.
        fun status(id: Int) = info.findViewById<View>(id).findViewById<TextView>(R.id.tvAuthInfoStatus).text.toString()
        assertEquals(app.getString(R.string.auth_info_status_success), status(R.id.itemAuthInfoId))
        assertEquals(app.getString(R.string.auth_info_status_expired), status(R.id.itemAuthInfoDriver))
        assertEquals(app.getString(R.string.auth_info_status_not_filled), status(R.id.itemAuthInfoTransport))
        // The permit that was never filled also shows its badge.
        assertTrue(info.findViewById<View>(R.id.itemAuthInfoTransport).findViewById<View>(R.id.ivAuthInfoBadge).isShown)

        // a valid licence opens read-only with what is on file
        info.findViewById<View>(R.id.itemAuthInfoId).performClick()
        val id = follow(AuthIdentityCardActivity::class.java)
        waitUntil { item(id, R.id.itemIdentityNumber).getContent() == "310101198001011234" }
        // A valid licence opens without the bottom bar, so it cannot be submitted again.
        assertEquals(View.GONE, id.findViewById<View>(R.id.flAuthBottomBar).visibility)
        // The long-term expiry on file is shown as that text, not as a date.
        assertEquals("长期", item(id, R.id.itemExpirationEnd).getContent())

        // an expired one opens blank to be entered anew, with the licence number on file
        info.findViewById<View>(R.id.itemAuthInfoDriver).performClick()
        val driver = follow(AuthDriverLicenseActivity::class.java)
        waitUntil { item(driver, R.id.itemDriverLicenseNumber).getContent() == "310101198001011234" }
        // Apart from the licence number, the expired licence's fields start empty, as the issuing
        // authority shows.
        assertEquals("", item(driver, R.id.itemIssuingAuthority).getContent())
        assertTrue(driver.findViewById<View>(R.id.flAuthBottomBar).isShown)

        // the vehicle licence leads to the car change
        info.findViewById<View>(R.id.itemAuthInfoDrivering).performClick()
        val car = follow(AuthVehicleActivity::class.java)
        waitUntil { car.findViewById<TextView>(R.id.tvAuthVehicleCarNo).text.toString() == "沪A12345" }
        // On this screen the next button reads as the car-change action.
        assertEquals(app.getString(R.string.auth_vehicle_exchange_car), car.findViewById<TextView>(R.id.btnAuthNext).text.toString())
        car.findViewById<View>(R.id.btnAuthNext).performClick()
        val edit = follow(AuthDriveringLicenseActivity::class.java)
        waitUntil { item(edit, R.id.itemLicensePlateNumber).getContent() == "沪A12345" }
        // Only the plate is changed; the other vehicle fields keep what was loaded.
        item(edit, R.id.itemLicensePlateNumber).setContent("沪A99999")
        next(edit)
        follow(AuthChangeCarSuccessActivity::class.java)
        // The car change is stored as a separate change record under changes.vehicle, not in the
        // driver's registration.
        val change = backend.driver("3100001")!!.getAsJsonObject("changes").getAsJsonObject("vehicle")
        assertEquals("沪A99999", change.get("carNumber").asString)
        // A change is stored with audit status 1, unlike the 0 of a new registration.
        assertEquals(1, change.get("auditStatus").asInt)

        val history = Robolectric.buildActivity(AuthVehicleHistoryActivity::class.java).setup().get()
        val title = app.getString(R.string.auth_vehicle_exchange_car) + " 沪A99999"
        waitUntil {
            // Measured and laid out again on each poll, since the rows arrive after loading and
            // visibleTexts only sees views with a size.
            history.window.decorView.let { it.measure(exactly(1080), exactly(1920)); it.layout(0, 0, 1080, 1920) }
            visibleTexts(history.window.decorView).contains(title)
        }
    }
}
