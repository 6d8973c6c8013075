/*
 * Shows one driver's profile. newInstance puts the driver id into the fragment arguments;
 * onContentViewCreated reads it back and asks DriverRepository to load the driver, and the load
 * callback hands the result to bindDriver. bindDriver fills the photo and text fields. When the
 * driver has a related category, it also makes the tag open that category and fetches the
 * category's first item into a preview block. Tapping the preview maps the item to a Publication,
 * stores articles and videos in their repositories and passes it to Navigation.
 */
package app.fragments

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import api.requests.GetCategoryItemsTask
import app.catalog.Content
import app.core.AnalyticsTracker
import app.glide.ImageLoadOptions
import app.repository.ArticleRepository
import app.repository.DriverRepository
import app.repository.VideoRepository
import app.model.Article
import app.model.Publication
import app.model.PublicationMapper
import app.model.Video as VideoItem
import app.utils.launchOnMainScope
import com.belnovo.boxutca.utils.Navigation
import com.belnovo.boxutca.view.MultilineTextView
import com.belnovo.forma1.R
import com.bumptech.glide.Glide
import hu.quarevo.boxutca.api_23.model.Driver
import hu.quarevo.boxutca.api.model.Video
import java.text.SimpleDateFormat
import java.util.Locale

class DriverFragment : BaseFragment() {

    companion object {
        /**
         * The id is stored as a string under "driverId", the same key that onContentViewCreated
         * reads back.
         */
        fun newInstance(driver: Driver) = DriverFragment().apply {
            arguments = Bundle().apply {
                putString("driverId", driver.id.toString())
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_driver

    override fun onContentViewCreated(contentView: View) {
        // If the fragment was created without this argument, nothing is loaded and the view stays
        // unfilled.
        arguments?.getString("driverId")?.let {
            DriverRepository.getInstance().load(it) { driver ->
                bindDriver(contentView, driver)
            }
        }
    }

    private fun bindDriver(contentView: View, driver: Driver) {
        AnalyticsTracker.trackScreenView(activity, "Versenyző: ${driver.title}")

        driver.image?.url?.let {
            Glide.with(this)
                .load(it)
                .into(contentView.findViewById<ImageView>(R.id.iv_photo)!!)
        }

        contentView.findViewById<TextView>(R.id.tv_name)!!.text = driver.title
        // A null team, position or points value sets null text, which a TextView shows as an empty
        // field.
        contentView.findViewById<TextView>(R.id.tv_team)!!.text = driver.team?.title
        contentView.findViewById<TextView>(R.id.tv_position)!!.text =
            driver.position?.toString()

        contentView.findViewById<TextView>(R.id.tv_points)!!.text =
            driver.points?.toString()

        contentView.findViewById<TextView>(R.id.tv_nationality)!!.text = driver.nationality

        // The pattern ends with a dot, so a birth date of 30 September 1997 shows as
        // "1997.09.30.".
        val sdf = SimpleDateFormat("yyyy.MM.dd.", Locale("hu"))
        contentView.findViewById<TextView>(R.id.tv_birthdate)!!.text =
            driver.dateOfBirth?.let { sdf.format(it) } ?: ""

        // The tag text, its click handler and the related-item fetch all depend on a non-null
        // category title. Without one, only the tag is hidden.
        if (driver.relatedCategory?.title != null) {
            contentView.findViewById<TextView>(R.id.tv_tag)!!.text =
                driver.relatedCategory?.title
            contentView.findViewById<TextView>(R.id.tv_tag)!!
                .setOnClickListener { openDriverTag(driver, it) }

            // Show the first item of the related category, if there is one
            launchOnMainScope {
                // A failed request leaves the related-item block hidden.
                // Only the first item of page 1 is used. An empty category leaves the related-item
                // block untouched, so it becomes visible only when an item exists.
                runCatching { GetCategoryItemsTask.fetch(driver.relatedCategory!!.id, null, page = 1) }.getOrNull()?.contents?.firstOrNull()?.let {
                   contentView.findViewById<ConstraintLayout>(R.id.cl_related_item)!!.apply {
                       visibility = View.VISIBLE
                       Glide.with(this).load(it.image?.url).apply(ImageLoadOptions.placeholder())
                           .into(contentView.findViewById<ImageView>(R.id.iv_thumbnail)!!)
                       contentView.findViewById<TextView>(R.id.tv_title)!!.text = it.title
                       contentView.findViewById<MultilineTextView>(R.id.tv_lead)!!.text = it.lead
                       // This checks the API model Video type, not the app model Video imported
                       // here as VideoItem.
                       contentView.findViewById<ImageView>(R.id.iv_play_icon)!!.visibility =
                           if (it is Video) View.VISIBLE else View.GONE

                       setOnClickListener { it1 ->
                           openRelatedItem(it, it1)
                       }
                   }
                }
            }
        } else {
            contentView.findViewById<TextView>(R.id.tv_tag)!!.visibility = View.GONE
        }
    }

    /**
     * Content that PublicationMapper maps to null does nothing. Videos and articles are put into
     * their repository before dispatch, and any other type is dispatched without being stored.
     */
    private fun openRelatedItem(content: Content, view: View) {
        PublicationMapper.map(content)?.let {
            when (it.type) {
                Publication.Type.VIDEO -> VideoRepository.getInstance().put(it as VideoItem)
                Publication.Type.ARTICLE -> ArticleRepository.getInstance().put(it as Article)
                else -> Unit
            }

            Navigation.getInstance().dispatch(it)
        }
    }

    /**
     * Opens the related category by its title and id. It is reached only from the tag listener,
     * which is set only when the category title was non-null.
     */
    private fun openDriverTag(driver: Driver, view: View) {
        Navigation.getInstance().openLink(
           driver.relatedCategory!!.title, null, driver.relatedCategory!!.id
        )
    }
}
