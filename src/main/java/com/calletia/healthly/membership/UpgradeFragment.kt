package com.calletia.healthly.membership

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.calletia.healthly.databinding.UpgradeFragmentBinding

/**
 * One page of the Upgrade pager (monthly or yearly); Upgrade itself draws the prices and the
 * selection on its own cards.
 */
class UpgradeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        UpgradeFragmentBinding.inflate(inflater, container, false).root
}
