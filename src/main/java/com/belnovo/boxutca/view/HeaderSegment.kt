/*
 * Drives the app's top bar, switching between a logo (DEFAULT) and a query field (SEARCH) and
 * swapping the navigation icon between menu and back as the fragment back stack changes. The
 * search icon, the IME search action and closing the keyboard all change headerMode, and
 * updateViews then shows the matching views and keyboard. A non-blank query is passed to
 * Navigation when SEARCH is left. The context must be an AppCompatActivity that implements
 * HeaderSegmentHost.
 */
package com.belnovo.boxutca.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.AppUtils
import com.belnovo.boxutca.utils.CancellableInputViews
import com.belnovo.boxutca.utils.Navigation
import com.belnovo.forma1.R

class HeaderSegment @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * These lookups resolve only after inflate in init has added the layout; !! fails at once if
     * an id is missing.
     */
    private val navigationIcon: ImageView by lazy { findViewById<ImageView>(R.id.iv_navigation)!! }
    private val searchIcon: ImageView by lazy { findViewById<ImageView>(R.id.iv_search)!! }
    private val logoView: ImageView by lazy { findViewById<ImageView>(R.id.iv_logo)!! }
    private val queryField: CancelableEditText by lazy { findViewById<CancelableEditText>(R.id.et_query)!! }

    private var headerMode: HeaderMode = HeaderMode.DEFAULT

    /**
     * The cast throws ClassCastException for any other context, including a wrapper around an
     * activity.
     */
    private val parentActivity: AppCompatActivity get() = context as AppCompatActivity

    init {
        inflate(context, R.layout.segment_app_header, this)
        setBackgroundColor(context.getColor(R.color.red))
        // The navigation icon is set only from back stack changes, so until the first change it
        // keeps what the layout gives it.
        parentActivity.supportFragmentManager.addOnBackStackChangedListener {
            onBackStackChanged()
        }
        searchIcon.setOnClickListener { onSearchClick(it) }
        queryField.setOnEditorActionListener { v, actionId, event ->
            onEditorAction(v, actionId, event)
        }
        queryField.setKeyboardClosedListener { onKeyboardClosed() }
        CancellableInputViews.register(queryField, searchIcon)
    }

    private val headerSegmentHost: HeaderSegmentHost get() = parentActivity as HeaderSegmentHost

    private fun onBackStackChanged() = updateNavigationIcon()

    private fun onSearchClick(view: View) = toggleMode()

    private fun onEditorAction(view: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the search action; any other action falls through to default
        // handling.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) { toggleMode(); return true }
        return false
    }

    /**
     * Closing the keyboard discards the query and returns to DEFAULT without opening anything.
     */
    private fun onKeyboardClosed() { queryField.setText(""); setHeaderMode(HeaderMode.DEFAULT) }

    private fun onBackClick(view: View) = headerSegmentHost.onBackClicked()

    private fun onMenuClick(view: View) = headerSegmentHost.onMenuClicked()

    private fun setHeaderMode(mode: HeaderMode) { headerMode = mode; updateViews() }

    private fun toggleMode() {
        when (headerMode) {
            HeaderMode.DEFAULT -> setHeaderMode(HeaderMode.SEARCH)
            HeaderMode.SEARCH -> {
                // The mode changes first, so the field is hidden before the link opens. For
                // example, "  news " opens "news", and blank text only returns to DEFAULT.
                setHeaderMode(HeaderMode.DEFAULT)
                if (queryField.text.toString().isNotBlank()) {
                    Navigation.getInstance().openLink(queryField.text.toString().trim(), null, null)
                    queryField.setText("")
                }
            }
        }
    }

    private fun updateViews() {
        logoView.visibility = if (headerMode == HeaderMode.DEFAULT) View.VISIBLE else View.GONE
        queryField.visibility = if (headerMode == HeaderMode.SEARCH) View.VISIBLE else View.GONE
        if (headerMode == HeaderMode.SEARCH) AppUtils.showKeyboard(queryField)
        else AppUtils.hideKeyboardFromView(queryField)
    }

    private fun updateNavigationIcon() {
        // With two or more entries, the back icon and handler are used; with zero or one, the menu
        // icon and handler are used.
        val showBack = parentActivity.supportFragmentManager.backStackEntryCount > 1
        navigationIcon.setImageResource(
            if (showBack) R.drawable.ic_head_back else R.drawable.ic_head_menu
        )
        if (showBack) navigationIcon.setOnClickListener { onBackClick(it) }
        else navigationIcon.setOnClickListener { onMenuClick(it) }
    }

    enum class HeaderMode { DEFAULT, SEARCH }

    interface HeaderSegmentHost {
        fun onBackClicked(): Boolean
        fun onMenuClicked()
    }
}
