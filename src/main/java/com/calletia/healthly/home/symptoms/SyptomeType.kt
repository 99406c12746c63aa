package com.calletia.healthly.home.symptoms

import com.calletia.healthly.base.fragment.BaseFragment

/**
 * Fragment with no members of its own, taking all behaviour from BaseFragment.
 */
class SyptomeType: BaseFragment()
