/*
 * Shows labels in a two-column grid through LabelAdapter and keeps the Next flag in the
 * activity-shared RoleInformationViewModel in step with them. The adapter reports through
 * onIsSelectedBeyondAction whether its selection passes its threshold, and onHiddenChanged
 * recomputes the same rule from selectedSet when the page is shown again. The adapter is a
 * fragment field that is created once, so selections survive a rebuilt view.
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
import com.ixmerel.cp.adapter.LabelAdapter
import com.ixmerel.cp.databinding.FragmentRoleLabelBinding
import com.ixmerel.cp.viewmodel.RoleInformationViewModel

class RoleLabelFragment : Fragment() {
    companion object {
        /**
         * Columns in the label grid, and so also the size of the first row, which gets no top gap.
         */
        const val MANAGER_SPAN_COUNT = 2
    }

    private val binding get() = _binding!!

    private var _binding: FragmentRoleLabelBinding? = null

    private val informationViewModel: RoleInformationViewModel by activityViewModels()

    /**
     * Created on the first initView and reused afterwards, so selectedSet persists across view
     * rebuilds.
     */
    private var labelAdapter: LabelAdapter? = null

    private fun initView() {
        if(labelAdapter == null) {
            // Built with the user's sex from loverInfo, as the constellation grid is.
            labelAdapter = LabelAdapter(requireContext(), MyApplication.loverInfo.sex).apply {
                // Passes the adapter's flag straight through as the Next state.
                onIsSelectedBeyondAction = { isSelectedBeyond ->
                    informationViewModel.setIsNeedShowNext(isSelectedBeyond)
                }
            }
        }
        // A new layout manager is needed for each created view.
        val manager = GridLayoutManager(requireContext(), MANAGER_SPAN_COUNT)
        binding.rvLabel.adapter = labelAdapter
        binding.rvLabel.layoutManager = manager
        // Top gap of dp_16 from position 2 onward; positions 0 and 1 form the first row and get
        // none.
        binding.rvLabel.addItemDecoration(object : RecyclerView.ItemDecoration() {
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
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_role_label, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding reference when the fragment is destroyed.
        _binding = null
    }

    /**
     * On being shown, Next stays hidden if the adapter was never created; otherwise it shows once
     * selectedSet holds at least COUNT_OF_SELECTED labels.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            return
        }

        if (labelAdapter == null) {
            informationViewModel.setIsNeedShowNext(false)
        } else {
            informationViewModel.setIsNeedShowNext(labelAdapter!!.selectedSet.size >= LabelAdapter.COUNT_OF_SELECTED)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Builds the grid and adapter once the binding from onCreateView exists.
        initView()
    }
}
