/*
 * Collects an age from three tappable texts and a star sign from a three-column grid, writes each
 * onto MyApplication.loverInfo and saves it through MyApplication.setLoverInfo. Both paths report
 * to the activity-scoped RoleInformationViewModel whether Next should show, which requires both a
 * tapped age and a selected grid item. hasSelectedAge and the adapter are fragment fields that
 * outlive the view, so onHiddenChanged can recompute the flag when the page is shown again.
 * onViewCreated wires the grid and the age buttons once onCreateView has inflated the binding.
 */
package com.ixmerel.cp.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixmerel.cp.MyApplication
import com.ixmerel.cp.R
import com.ixmerel.cp.adapter.ConstellationAdapter
import com.ixmerel.cp.databinding.FragmentRoleConstellationBinding
import com.ixmerel.cp.viewmodel.RoleInformationViewModel

class RoleConstellationFragment : Fragment() {

    companion object {

        /**
         * Column count of the grid, and so also the number of items in the first row, which get no
         * top gap.
         */
        const val MANAGER_SPAN_COUNT = 3

    }

    /**
     * Non-null access to _binding; it is valid only between onCreateView and onDestroyView and
     * throws outside that window.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentRoleConstellationBinding? = null

    /**
     * activityViewModels scopes this to the host activity, so other fragments of the same activity
     * get the same instance and the same Next flag.
     */
    private val informationViewModel: RoleInformationViewModel by activityViewModels()

    /**
     * Set by any age tap and never cleared; as a fragment field it survives the view being
     * rebuilt.
     */
    private var hasSelectedAge: Boolean = false

    /**
     * Created once per fragment instance and reused when the view is rebuilt, so the star-sign
     * selection is kept.
     */
    private var constellationAdapter: ConstellationAdapter? = null

    private fun checkNextStatus() {
        // Returns before saving if the grid has not been set up yet.
        val constellationAdapter = this.constellationAdapter ?: return
        // Next is shown only when a constellation is picked; -1 from the adapter means nothing is
        // selected. This path runs only after an age tap, so the age condition already holds.
        // The tapped age is kept on the user's Lover (its age field) and stored.
        MyApplication.setLoverInfo(MyApplication.loverInfo)
        informationViewModel.setIsNeedShowNext(constellationAdapter.currentSelected != -1)
    }

    private fun initListener() {
        // Each age button selects itself, clears the other two, takes its own label text as the
        // age, marks an age as chosen and then recomputes Next.
        binding.tvAgeMin.setOnClickListener {
            binding.tvAgeMin.isSelected = true
            binding.tvAgeMidden.isSelected = false
            binding.tvAgeMax.isSelected = false
            MyApplication.loverInfo.age = binding.tvAgeMin.text.toString()
            hasSelectedAge = true
            checkNextStatus()
        }

        binding.tvAgeMidden.setOnClickListener {
            binding.tvAgeMin.isSelected = false
            binding.tvAgeMidden.isSelected = true
            binding.tvAgeMax.isSelected = false
            MyApplication.loverInfo.age = binding.tvAgeMidden.text.toString()
            hasSelectedAge = true
            checkNextStatus()
        }

        binding.tvAgeMax.setOnClickListener {
            binding.tvAgeMin.isSelected = false
            binding.tvAgeMidden.isSelected = false
            binding.tvAgeMax.isSelected = true
            MyApplication.loverInfo.age = binding.tvAgeMax.text.toString()
            hasSelectedAge = true
            checkNextStatus()
        }
    }

    private fun initView() {
        // A sex of 0 picks the boy styling for the age buttons; any other value picks the girl
        // styling.
        val isBoy = MyApplication.loverInfo.sex == 0

        if(constellationAdapter == null) {
            constellationAdapter = ConstellationAdapter(requireContext(), MyApplication.loverInfo.sex).apply {
                // Reads the pick by using currentSelected as an index into constellationList, then
                // shows Next only if an age was tapped before.
                onItemClickAction = {
                    // The picked star sign is kept on the user's Lover (its constellation field).
                    MyApplication.loverInfo.constellation = constellationList[currentSelected]
                    MyApplication.setLoverInfo(MyApplication.loverInfo)
                    informationViewModel.setIsNeedShowNext(hasSelectedAge) }
            }
        }
        // A fresh layout manager is built each time the view is created, since a RecyclerView
        // cannot share one with an earlier view.
        val manager = GridLayoutManager(requireContext(), MANAGER_SPAN_COUNT)
        binding.rvConstellation.adapter = constellationAdapter
        binding.rvConstellation.layoutManager = manager
        // Adds a dp_16 top gap to every item past the first row; with 3 columns, positions 0 to 2
        // get none and position 3 onward get the gap.
        binding.rvConstellation.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                if (parent.getChildAdapterPosition(view) > MANAGER_SPAN_COUNT - 1) {
                    outRect.top = resources.getDimension(R.dimen.dp_16).toInt()
                }
            }
        })

        if(isBoy){
            binding.tvAgeMin.setBackgroundResource(R.drawable.selectot_item_information_boy)
            binding.tvAgeMidden.setBackgroundResource(R.drawable.selectot_item_information_boy)
            binding.tvAgeMax.setBackgroundResource(R.drawable.selectot_item_information_boy)
        } else {
            binding.tvAgeMin.setBackgroundResource(R.drawable.selectot_item_information_girl)
            binding.tvAgeMidden.setBackgroundResource(R.drawable.selectot_item_information_girl)
            binding.tvAgeMax.setBackgroundResource(R.drawable.selectot_item_information_girl)
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_role_constellation, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree only; the adapter and hasSelectedAge stay for the next view.
        _binding = null
    }

    /**
     * On being shown again, writes this page's Next state back into the shared view model; hiding
     * changes nothing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            return
        }

        // Without a tapped age, Next stays hidden whatever the grid holds.
        if (!hasSelectedAge) {
            informationViewModel.setIsNeedShowNext(false)
            return
        }
        val constellationAdapter = this.constellationAdapter ?: return
        // Same rule as checkNextStatus, but without saving loverInfo again.
        informationViewModel.setIsNeedShowNext(constellationAdapter.currentSelected != -1)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }
}
