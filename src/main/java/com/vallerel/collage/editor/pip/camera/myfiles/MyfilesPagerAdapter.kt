/*
 * Feeds ViewPager2 from a fragment list that must be set before the adapter is attached.
 * createFragment returns the stored instance at each position, and the item count is the list
 * size, so there are no pages until hSetFragmentsList is called.
 */
package com.vallerel.collage.editor.pip.camera.myfiles

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class MyfilesPagerAdapter(fragmentManager: AppCompatActivity) : FragmentStateAdapter(fragmentManager) {
    private var hFragmentList: List<Fragment> = ArrayList()
    override fun getItemCount(): Int {
        return hFragmentList.size
    }
    override fun createFragment(position: Int): Fragment {
        return hFragmentList[position]
    }

    fun hSetFragmentsList(fragmentList : List<Fragment>) {
        this.hFragmentList = fragmentList
    }
}
