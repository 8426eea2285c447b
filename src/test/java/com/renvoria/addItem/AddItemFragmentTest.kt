/*
 * Exercises the item editor dialog that opens from Home's edit mode, against the real Room
 * database. setUp resets the install, builds HomeActivity and waits for the Milk tile to become
 * enabled before taking the DAO; tearDown resets again so that rows do not leak into the next
 * test. Every test enters through editMilk: it turns on edit mode, taps the Milk tile, idles so
 * the dialog fragment tagged AddItemFragment attaches, and returns that fragment's view. findText
 * and saveButton locate Save by its visible string. The tests then drive checkboxes, text fields,
 * the icon chooser and a gallery result, and check both the stored row and the tile.
 */
package com.renvoria.addItem

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.renvoria.FreshInstall
import com.renvoria.waitFor
import com.renvoria.R
import com.renvoria.dashboard.HomeActivity
import com.renvoria.roomDatabase.EntryTable
import com.renvoria.roomDatabase.MilkMaidWaterDao
import com.renvoria.roomDatabase.MilkMaidWaterRoomDatabase
import com.renvoria.utils.DateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * Editing the Milk tile from Home's edit mode: AddItemFragment, ChooseIconFragment and the
 * gallery pick.
 */
@RunWith(RobolectricTestRunner::class)
class AddItemFragmentTest {
    private lateinit var context: Context
    private lateinit var dao: MilkMaidWaterDao
    private lateinit var home: HomeActivity

    @Before
    fun setUp() {
        FreshInstall.reset()
        context = RuntimeEnvironment.getApplication()
        home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // The enabled Milk tile is taken as the sign that the seeding done off the main thread has
        // reached the tiles; reading the table earlier could find it empty.
        waitFor("the seeded tiles") { home.isMilkEnable }
        dao = MilkMaidWaterRoomDatabase.getDatabase(context)!!.milkMaidWaterDao()
    }

    @After
    fun tearDown() = FreshInstall.reset()

    /** Edit, then the Milk tile: the edit dialog's view. */
    private fun editMilk(): View {
        // Edit mode has to be on first, because outside it a tile tap opens the details screen
        // instead of the editor.
        home.binding.editable.performClick()
        home.binding.milkLayout.performClick()
        // Dialog fragments commit asynchronously, so the looper is idled before the tag lookup;
        // without this findFragmentByTag returns null and the cast throws.
        shadowOf(Looper.getMainLooper()).idle()
        return (home.supportFragmentManager.findFragmentByTag("AddItemFragment") as AddItemFragment).requireView()
    }

    /**
     * Throws through !! if no TextView in the dialog shows exactly the Save string.
     */
    private fun View.saveButton(): View = findText(this, context.getString(R.string.save))!!

    /**
     * Depth-first search that returns the first TextView whose whole text equals the string; once
     * a child matches, later siblings are not scanned, and a non-matching leaf gives null.
     */
    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    /**
     * T is inferred at the call site, so a wrong id or type only fails when the value is used.
     */
    private fun <T : View> View.view(id: Int): T = findViewById(id)

    @Test
    fun renameTrackQuantityAndPickAnIconShowOnTheTile() {
        // A quantity of 2.5 for Milk, so that once quantity tracking is on the tile can show "2.5
        // Litre".
        dao.insertEntry(EntryTable(DateUtils.getCurrentTimeStamp(), "Milk", 2.5, 0.0, "", 1, 0.0))
        val edit = editMilk()
        assertEquals("Milk", edit.view<EditText>(R.id.titleView).text.toString())
        edit.view<EditText>(R.id.titleView).setText("Cow Milk")
        // Checking quantity tracking is expected to clear the amount checkbox: the two act as a
        // pair.
        edit.view<CheckBox>(R.id.trackQtCheckBox).performClick()
        assertFalse(edit.view<CheckBox>(R.id.trackAmtCheckBox).isChecked)
        edit.view<EditText>(R.id.trackQtEditText).setText("Litre")

        // Choose icon → "Choose from icons" → the grid → Save.
        edit.view<View>(R.id.llChooseIconField).performClick()
        // The latest dialog is the icon source choice opened by the icon field; its chooseIcons
        // option opens the grid as a child fragment of the editor.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.chooseIcons).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val addItem = home.supportFragmentManager.findFragmentByTag("AddItemFragment") as AddItemFragment
        val chooser = addItem.childFragmentManager.findFragmentByTag("ChooseIconFragment")!!.requireView()
        val grid = chooser.view<RecyclerView>(R.id.recycleChooseIcon)
        // The grid is measured and laid out by hand at 600x3000 px so that the RecyclerView binds
        // enough rows; without a layout, findViewHolderForAdapterPosition(4) returns null.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY))
        grid.layout(0, 0, 600, 3000)
        // Position 4 is the fifth icon, which the check below expects to be R.drawable.icon5.
        grid.findViewHolderForAdapterPosition(4)!!.itemView.findViewById<View>(R.id.chooseIcon).performClick()
        chooser.view<View>(R.id.saveButton).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // createdFromResId gives the resource the shadowed drawable was built from, so the field's
        // icon is checked without comparing pixels.
        assertEquals(R.drawable.icon5, shadowOf(edit.view<ImageView>(R.id.llChooseIconField).drawable).createdFromResId)

        edit.saveButton().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val milk = dao.getItemByIndex(1)
        // Compares all five stored fields at once: trackQtyStatus 1 with trackAmtStatus 0 shows
        // that the checkbox swap was saved, and chooseIcon holds the resource name "icon5".
        assertEquals(listOf("Cow Milk", 1, 0, "Litre", "icon5"),
            listOf(milk.itemName, milk.trackQtyStatus, milk.trackAmtStatus, milk.trackQty, milk.chooseIcon))
        // The tile refreshes asynchronously after the save, so it is awaited; the price line then
        // joins the entry's 2.5 with the unit "Litre".
        waitFor("the tile") { home.binding.milk.text.toString() == "Cow Milk" }
        assertEquals("2.5 Litre", home.binding.milkPrice.text.toString())
        assertEquals(R.drawable.icon5, shadowOf(home.binding.milkIcon.drawable).createdFromResId)
    }

    @Test
    fun invalidOrEmptyFieldsSaveNothingAndTheSwitchDisablesTheTile() {
        val edit = editMilk()
        val currency = edit.view<EditText>(R.id.trackAmtEditText)
        val error = edit.view<TextView>(R.id.errorText)
        edit.view<EditText>(R.id.titleView).setText("Cow Milk")
        // Milk tracks the amount: an empty currency is its error.
        currency.setText("")
        // Milk starts with amount tracking, so an empty currency is the error shown and the save
        // stops there.
        edit.saveButton().performClick()
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(context.getString(R.string.enter_currency), error.text.toString())
        // Each of these strings must be rejected; the error text switches from the empty-field
        // message to the invalid-currency one.
        for (bad in listOf("Rs1", "$/", "?", "!", ":", ";", "%")) {
            currency.setText(bad)
            edit.saveButton().performClick()
            assertEquals(context.getString(R.string.invalid_currency), error.text.toString())
        }

        // "Rs" is accepted, which leaves the now-empty quantity unit as the only failing field.
        currency.setText("Rs")
        edit.view<CheckBox>(R.id.trackQtCheckBox).performClick()
        edit.view<EditText>(R.id.trackQtEditText).setText("")
        edit.saveButton().performClick()
        assertEquals(View.VISIBLE, edit.view<TextView>(R.id.errorTextQuantity).visibility)
        // The title typed earlier was not stored: a failed check writes nothing to the row.
        assertEquals("Milk", dao.getItemByIndex(1).itemName)

        edit.view<EditText>(R.id.trackQtEditText).setText("Litre")
        val switch = edit.view<SwitchCompat>(R.id.switchView)
        // The click turns the switch off and changes its label to the disabled string; saving then
        // stores itemStatus 0.
        switch.performClick()
        assertEquals(context.getString(R.string.disabled), switch.text.toString())
        edit.saveButton().performClick()
        assertEquals(0, dao.getItemByIndex(1).itemStatus)
        waitFor("the tile to be disabled") { !home.isMilkEnable }

        // Out of edit mode, the disabled tile offers to enable it again.
        home.binding.editableDone.performClick()
        // Out of edit mode, tapping a disabled tile shows an alert, and its positive button opens
        // the editor again.
        home.binding.milkLayout.performClick()
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val enable = (home.supportFragmentManager.findFragmentByTag("AddItemFragment") as AddItemFragment).requireView()
        val enableSwitch = enable.view<SwitchCompat>(R.id.switchView)
        // The reopened editor reads the stored status, so its switch starts unchecked.
        assertFalse(enableSwitch.isChecked)
        enableSwitch.performClick()
        enable.saveButton().performClick()
        waitFor("the tile to be enabled") { home.isMilkEnable }
        assertEquals(1, dao.getItemByIndex(1).itemStatus)
    }

    @Test
    fun galleryPickStoresTheContentUri() {
        val edit = editMilk()
        edit.view<View>(R.id.llChooseIconField).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.fromGallery).performClick()
        // The gallery option starts a chooser for a result; the actual pick request is wrapped
        // inside it as EXTRA_INTENT.
        val chooser = shadowOf(home).nextStartedActivityForResult
        val pick = chooser.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.action)
        assertEquals("image/*", pick.type)

        // The URI is never opened; the test only checks that its string is stored unchanged.
        val picked = Uri.parse("content://com.android.providers.media.documents/document/image%3A42")
        // receiveResult delivers the result as if the picker had returned it, matched to the
        // chooser intent.
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(picked))
        edit.saveButton().performClick()
        // A gallery pick stores the URI string in chooseIcon, where a grid pick stores a resource
        // name.
        assertEquals(picked.toString(), dao.getItemByIndex(1).chooseIcon)
    }

    @Test
    fun theIconPickerComesBackAfterARotation() {
        // A controller is kept so that recreate can be called, and home is reassigned so that
        // editMilk acts on this instance.
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        home = controller.get()
        waitFor("the tiles") { home.isMilkEnable }
        editMilk().view<View>(R.id.llChooseIconField).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.chooseIcons).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // recreate runs a configuration-change cycle; the check is that both the editor and its
        // nested chooser are restored by tag.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val addItem = controller.get().supportFragmentManager.findFragmentByTag("AddItemFragment") as AddItemFragment
        assertTrue(addItem.childFragmentManager.findFragmentByTag("ChooseIconFragment") is ChooseIconFragment)
    }
}
