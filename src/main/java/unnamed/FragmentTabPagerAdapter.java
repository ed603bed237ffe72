/*
 * Supplies fragments as ViewPager pages and keeps each page's fragment added to the
 * FragmentManager, switching it with show and hide instead of removing it. instantiateItem and
 * destroyItem queue their work in one transaction that is begun on first need, and finishUpdate
 * commits it at the end of each update pass. A fragment is found again by a tag built from the
 * container id and the item id, which is why startUpdate requires the container to have an id.
 * setPrimaryItem gives menu visibility and the user-visible hint to the current page, and
 * instantiateItem turns both off for any other page.
 */
package unnamed;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentTabPagerAdapter extends PagerAdapter {

    private final FragmentManager fragmentManager;
    /**
     * Shared by instantiateItem and destroyItem during one update pass; it is null again once
     * finishUpdate has committed it.
     */
    private FragmentTransaction currentTransaction = null;
    /**
     * Page that holds menu visibility and the user-visible hint, compared by reference.
     */
    private Fragment currentPrimaryFragment = null;

    public FragmentTabPagerAdapter(FragmentManager fm) {
        fragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    /**
     * The default id is the position, so a page keeps its tag, and with it its fragment, only
     * while its position stays the same.
     */
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    @NonNull
    @SuppressWarnings("ReferenceEquality")
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }

        final long itemId = getItemId(position);

        // For container id 100 and item id 3 the tag is android:switcher:100:3; a fragment already
        // under that tag is shown again, and getItem runs only when there is none.
        String name = makeFragmentName(container.getId(), itemId);
        Fragment fragment = fragmentManager.findFragmentByTag(name);
        if (fragment != null) {
            currentTransaction.show(fragment);
        } else {
            fragment = getItem(position);
            currentTransaction.add(container.getId(), fragment, makeFragmentName(container.getId(), itemId));
        }
        // A page that is not the primary one starts with its menu and hint off, so only
        // setPrimaryItem turns them on.
        if (fragment != currentPrimaryFragment) {
            fragment.setMenuVisibility(false);
            fragment.setUserVisibleHint(false);
        }

        return fragment;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        if (currentTransaction == null) {
            currentTransaction = fragmentManager.beginTransaction();
        }
        // Hiding keeps the fragment added, so a later instantiateItem with the same tag finds it
        // and shows it.
        currentTransaction.hide((Fragment) object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != currentPrimaryFragment) {
            if (currentPrimaryFragment != null) {
                currentPrimaryFragment.setMenuVisibility(false);
                currentPrimaryFragment.setUserVisibleHint(false);
            }
            if (fragment != null) {
                fragment.setMenuVisibility(true);
                fragment.setUserVisibleHint(true);
            }
            currentPrimaryFragment = fragment;
        }
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        if (currentTransaction != null) {
            // Commits synchronously even after state has been saved, then runs any other
            // transactions still queued.
            currentTransaction.commitNowAllowingStateLoss();
            currentTransaction = null;
            fragmentManager.executePendingTransactions();
        }
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return ((Fragment) object).getView() == view;
    }

    @Override
    public int getItemPosition(Object object) {
        // Makes ViewPager destroy and instantiate every page again on notifyDataSetChanged;
        // destroy only hides, so the same fragments come back by tag.
        return POSITION_NONE;
    }

    @Override
    public Parcelable saveState() {
        // No adapter state is saved, and restoreState ignores what it is given.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
