// Stand-in for the unserved PinnedHeaderListView library: a ListView for a SectionedBaseAdapter.
package za.co.immedia.pinnedheaderlistview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * Shows the section headers of its SectionedBaseAdapter as plain rows; they scroll with the items
 * rather than staying pinned at the top.
 */
public class PinnedHeaderListView extends ListView {

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
