/*
 * Shows one team's profile. The team id travels through the fragment arguments, TeamRepository
 * loads the team, and its callback passes the team to bindTeam. Besides the photo and text fields,
 * bindTeam builds the driver list at run time, adding one TextView per driver and a thin black
 * line between neighbouring entries. When the team has a category title, the tag opens that
 * category, and the category's first item is fetched into a preview block. Tapping that block
 * stores the mapped publication in its repository and dispatches it. dpToPx turns the dp sizes of
 * the built views into pixels.
 */
package app.fragments

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import api.requests.GetCategoryItemsTask
import app.catalog.Content
import app.core.AnalyticsTracker
import app.glide.ImageLoadOptions
import app.repository.ArticleRepository
import app.repository.TeamRepository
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
import hu.quarevo.boxutca.api_23.model.Team
import hu.quarevo.boxutca.api.model.Video

class TeamFragment : BaseFragment() {

    companion object {

        fun newInstance(team: Team) = TeamFragment().apply {
            arguments = Bundle().apply {
                // The id is stored as a string under "teamId", the key that onContentViewCreated
                // reads. Without it, no team is loaded.
                putString("teamId", team.id.toString())
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_team

    override fun onContentViewCreated(contentView: View) {
        arguments?.getString("teamId")?.let {
            TeamRepository.getInstance().load(it) { team ->
                bindTeam(contentView, team)
            }
        }
    }

    private fun bindTeam(contentView: View, team: Team) {
        AnalyticsTracker.trackScreenView(activity, "Csapat: ${team.title}")

        team.image?.url?.let {
            Glide.with(this)
                .load(it)
                .into(contentView.findViewById<ImageView>(R.id.iv_photo)!!)
        }

        contentView.findViewById<TextView>(R.id.tv_name)!!.text = team.title

        // A null position or points value leaves the field empty, because setting null text on a
        // TextView shows nothing.
        contentView.findViewById<TextView>(R.id.tv_position)!!.text =
            team.position?.toString()
        contentView.findViewById<TextView>(R.id.tv_points)!!.text =
            team.points?.toString()
        contentView.findViewById<TextView>(R.id.tv_boss)!!.text =
            team.abbreviation
        contentView.findViewById<TextView>(R.id.tv_base)!!.text = team.name

        val drivers = contentView.findViewById<LinearLayoutCompat>(R.id.ll_drivers)!!
        // A separator is added only before entries after the first. For three drivers, this gives
        // five children: entry, line, entry, line, entry.
        team.drivers.forEachIndexed { index, it ->

            // Separator line between driver entries
            if (index != 0) {
                val view = View(context).apply {
                    layoutParams = LinearLayoutCompat.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                    ).apply {
                        // The WRAP_CONTENT values are overwritten at once, so each line is a fixed
                        // 50 dp by 1 dp.
                        width = dpToPx(50)
                        height = dpToPx(1)
                    }
                    setBackgroundColor(Color.BLACK)
                }

                drivers.addView(view)
            }

            val entry = TextView(context).apply {
                text = it.title
                // Pads each name by 10 dp above and below, with no horizontal padding.
                setPadding(0, dpToPx(10), 0, dpToPx(10))
                setTextColor(Color.BLACK)
            }

            drivers.addView(entry)
        }

        // The tag, its listener and the related-item fetch all depend on a non-null category
        // title. Otherwise only the tag is hidden.
        if (team.category?.title != null) {
            contentView.findViewById<TextView>(R.id.tv_tag)!!.text = team.category?.title
            contentView.findViewById<TextView>(R.id.tv_tag)!!
                .setOnClickListener { openTeamTag(team, it) }

            // Show the first item of the related category, if there is one
            launchOnMainScope {
                // A failed request leaves the related-item block hidden.
                // Only the first item of page 1 is used. An empty category leaves the related-item
                // block untouched, so it becomes visible only when an item exists.
                runCatching { GetCategoryItemsTask.fetch(team.category!!.id, null, page = 1) }.getOrNull()?.contents?.firstOrNull()?.let {
                    contentView.findViewById<ConstraintLayout>(R.id.cl_related_item)!!.apply {
                        visibility = View.VISIBLE
                        Glide.with(this).load(it.image?.url).apply(ImageLoadOptions.placeholder())
                            .into(contentView.findViewById<ImageView>(R.id.iv_thumbnail)!!)
                        contentView.findViewById<TextView>(R.id.tv_title)!!.text = it.title
                        contentView.findViewById<MultilineTextView>(R.id.tv_lead)!!.text = it.lead
                        // The check is against the API model Video type, not VideoItem, so the
                        // icon appears only for content of that type.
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
     * Content that the mapper maps to null is ignored. Video and article publications are put into
     * their repository first, and other types go straight to dispatch.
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
     * Opens the team's category by title and id. It is only reachable through the tag listener,
     * which is set only when the category title is non-null.
     */
    private fun openTeamTag(team: Team, view: View) {
        Navigation.getInstance().openLink(
            team.category!!.title, null, team.category!!.id
        )    }

    /**
     * Rounds by adding 0.5 before truncating. At density 2.75, 50 dp gives 137.5 + 0.5 = 138 px,
     * and 1 dp gives 3.25, truncated to 3 px. It reads resources, so it needs the fragment to be
     * attached.
     */
    fun dpToPx(dp: Int): Int {
        val density = resources.displayMetrics.density;
        return (dp * density + 0.5f).toInt();
    }
}
