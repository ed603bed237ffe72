package unnamed;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Data binding adapter that runs the view model's commands when the list is pulled to refresh or
 * to load more.
 */
public class RefreshBindingAdapters {

    public static void onRefreshAndLoadMoreCommand(SmartRefreshLayout layout, BindingCommand onRefreshCommand,
                                                   BindingCommand onLoadMoreCommand) {
        layout.setOnRefreshListener(refreshLayout -> {
            if (onRefreshCommand != null) {
                onRefreshCommand.execute();
            }
        });
        layout.setOnLoadMoreListener(refreshLayout -> {
            if (onLoadMoreCommand != null) {
                onLoadMoreCommand.execute();
            }
        });
    }
}
