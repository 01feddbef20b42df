/*
 * Acts as both a tab configuration strategy and a record visitor over one shared list. Tab setup
 * reads entry i as a drawable resource id, while visiting appends each record to the end of the
 * same list.
 */
package app.calling.ui;

import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.List;

import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;

public final class RecordCollector implements TabLayoutMediator.TabConfigurationStrategy, RecordAggregate.RecordVisitor {

    public final List records;

    public RecordCollector(List records) {
        this.records = records;
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        List list = records;
        // Entry i must be a Number, or a ClassCastException is thrown; an index past the end
        // throws before the tab is touched.
        int intValue = ((Number) list.get(i)).intValue();
        View view = tab.parent;
        if (view != null) {
            tab.setIcon(AppCompatResources.getDrawable(view.getContext(), intValue));
            TabLayout tabLayout = tab.parent;
            if (tabLayout.getTabGravity() == 1 || tabLayout.getTabMode() == 2) {
                tab.setIcon(tab.getIcon());
            }
            tab.setText(tab.getText());
            return;
        }
        throw new IllegalArgumentException("Tab not attached to a TabLayout");
    }

    @Override
    public final void visitRecord(Record record) {
        records.add(record);
    }
}
