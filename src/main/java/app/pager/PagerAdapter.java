/*
 * Abstract base for adapters that create, show, save and destroy paged views, keeping two kinds of
 * change listener. notifyDataSetChanged first tells the single observer given to setObserver, then
 * every observer registered with observable.
 */
package app.pager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

abstract public class PagerAdapter {
    /**
     * Holds any number of observers added through registerDataSetObserver and removed through
     * unregisterDataSetObserver.
     */
    public final DataSetObservable observable = new DataSetObservable();
    /**
     * A single slot, separate from observable, written and read only under the adapter's own lock.
     */
    public DataSetObserver observer;

    abstract public int getCount();
    abstract public Object instantiateItem(ViewGroup container, int position);
    abstract public boolean isViewFromObject(View view, Object object);
    abstract public void restoreState(Parcelable state, ClassLoader loader);
    abstract public Parcelable saveState();
    abstract public void setPrimaryItem(ViewGroup container, int position, Object item);
    abstract public void startUpdate(ViewGroup container);
    abstract public void destroyItem(ViewGroup container, int position, Object item);
    abstract public void finishUpdate(ViewGroup container);

    public int getItemPosition(Object item) {
        return -1;
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }

    public float getPageWidth(int position) {
        return 1.0f;
    }

    public void notifyDataSetChanged() {
        // The lock keeps setObserver from swapping the observer between the null check and the
        // call.
        synchronized (this) {
            if (observer != null) {
                observer.onChanged();
            }

        }
        observable.notifyChanged();
    }

    public void registerDataSetObserver(DataSetObserver observer) {
        observable.registerObserver(observer);
    }

    public void setObserver(DataSetObserver observer) {
        synchronized (this) {
            this.observer = observer;
        }
    }

    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
