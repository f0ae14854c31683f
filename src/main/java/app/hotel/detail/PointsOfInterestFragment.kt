/*
 * Shows interest points from the fragment arguments in a RecyclerView, listing the first five by
 * default. When there are more than five, a button switches to the full list. The expanded flag
 * lives only in the fragment instance, and the binding is nulled in onDestroyView, so every
 * binding access assumes a live view.
 */
package app.hotel.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.R
import app.databinding.RecyclerLayoutBinding3
import app.hotel.adapter.InterestPointAdapter
import com.dornenex.model.entity.hotel.detail.InterestPoint
import com.pelrilio.android.dornenex.util.ResourceUtils
import com.pelrilio.android.dornenex.util.hide
import com.pelrilio.android.dornenex.util.show2

class PointsOfInterestFragment : Fragment() {
    private var binding: RecyclerLayoutBinding3? = null

    /**
     * Created with the fragment rather than the view, so the same adapter is reattached when the
     * view is recreated.
     */
    private val adapter = InterestPointAdapter()

    companion object Factory {
        fun newInstance(points: List<InterestPoint>): PointsOfInterestFragment {
            return PointsOfInterestFragment().apply {
                arguments = Bundle().apply {
                    // The points are copied into an ArrayList, so callers may pass any List
                    // implementation.
                    putParcelableArrayList("points", ArrayList(points))
                }
            }
        }
    }

    /**
     * Not written to saved state, so it persists across view recreation but resets to collapsed
     * for a new fragment instance.
     */
    private var expanded = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = RecyclerLayoutBinding3.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no "points" argument, nothing is set up and the RecyclerView gets no adapter or
        // layout manager.
        val pois = arguments?.getParcelableArrayList<InterestPoint>("points")
        if (pois != null) {
            setupPois(pois)
        }
    }

    /**
     * With 8 points and collapsed state, the adapter gets 5 and the button is shown; with 5 or
     * fewer, the full list fits and the button is hidden.
     */
    private fun setupPois(points: List<InterestPoint>) {
        binding!!.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding!!.recyclerView.adapter = adapter

        if (expanded) {
            adapter.setInterestPoints(points)
        } else {
            adapter.setInterestPoints(points.take(5))
        }

        if (points.count() > 5) {
            binding!!.button.show2()
        } else {
            binding!!.button.hide()
        }

        // The listener captures the full list, so toggling can always restore every point
        // regardless of what the adapter currently holds.
        binding!!.button.setOnClickListener { onToggleExpand(points, it) }
    }

    /**
     * Expanding shows all points and hides the button. Collapsing restores the first five and
     * makes the button visible, whatever the point count.
     */
    private fun onToggleExpand(points: List<InterestPoint>, view: View?) {
        expanded = !expanded
        if (expanded) {
            binding!!.button.visibility = View.GONE
            adapter.setInterestPoints(points)
            binding!!.button.text = ResourceUtils.getString(R.string.two_line_hotel_txt)
        } else {
            binding!!.button.visibility = View.VISIBLE
            adapter.setInterestPoints(points.take(5))
            binding!!.button.text = ResourceUtils.getString(R.string.load_more_items)
        }
    }

    override fun onResume() {
        super.onResume()

        // Asks the root to lay out again each time the fragment resumes.
        binding!!.root.requestLayout()
    }
}
