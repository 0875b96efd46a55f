/*
 * Lists the project's doors grouped by area and lets the user open any of them remotely. onCreate
 * shows a loading dialog, asks OpenDoorViewModel for the door list of App.projectId, and observes
 * both the data and the error; either outcome dismisses the dialog. The result is kept in the
 * doors field, which the inner adapter reads directly, so notifyDataSetChanged is all that
 * refreshes the rows. Each row builds one DoorItemView per device, and that view's open button
 * sends the device id back through the view model.
 */
package com.smart.community.owner.door;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.pritania.android.architecture.utils.ToastUtils;
import com.pritania.android.architecture.viewmodel.BaseViewModel;
import com.pritania.community.owner.R;
import com.smart.community.common.retrofit.SimpleCallback;
import com.smart.community.common.utils.DialogUtil;
import com.smart.community.owner.App;
import com.smart.community.owner.TopbarActivity;
import com.smart.community.owner.helper.AccountRepository;
import com.smart.community.owner.widget.DoorItemView;
import com.smart.community.owner.databinding.ActivityOpenDoorBinding;
import com.smart.community.owner.model.OpenDoorBean;

import java.util.List;

/**
 * 远程开门
 */
public class OpenDoorActivity extends TopbarActivity {

    private ActivityOpenDoorBinding binding;

    private OpenDoorViewModel viewModel;

    /**
     * Null until the first list result arrives; the adapter treats null as an empty list.
     */
    private List<OpenDoorBean> doors;

    private AccountRepository helper = new AccountRepository(this);

    private OpenDoorAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.activity_open_door, null, false);
        setContentView(binding.getRoot());
        initTopbar();

        viewModel = getViewModel(this, OpenDoorViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        adapter = new OpenDoorAdapter(this);
        binding.listView.setAdapter(adapter);

        DialogUtil.showLoadingDialog(this, "正在获取...");
        // The request goes out before the observers are added; the result still reaches showDoors
        // because LiveData hands its latest value to an observer when it becomes active.
        viewModel.getOpenDoorList(App.projectId, null);
        viewModel.getOpenDoorListData().observe(this, this::showDoors);
        viewModel.getError().observe(this, OpenDoorActivity::showError);
    }

    private void showDoors(List<OpenDoorBean> doors) {
        DialogUtil.dismissDialog();
        this.doors = doors;
        adapter.notifyDataSetChanged();
    }

    /**
     * Only closes the loading dialog; no message is shown for the error.
     */
    private static void showError(BaseViewModel.Error error) {
        DialogUtil.dismissDialog();
    }

    @Override
    public void onLeftButtonClick() {
        onBackPressed();
    }

    private void initTopbar() {
        setTopbarVisible(true);
        setTopbarTitle("远程开门");
        setLeftButtonImage(R.drawable.topbar_back_dark);
    }

    class OpenDoorAdapter extends BaseAdapter {

        private Context context;
        private LayoutInflater inflater;
        private LinearLayout.LayoutParams dividerParams;

        public OpenDoorAdapter(Context context) {
            this.context = context;
            inflater = LayoutInflater.from(context);
            // One LayoutParams instance, full width and R.dimen.px1 high, is shared by every
            // divider the adapter creates; getDimension returns pixels as a float and the int cast
            // truncates it.
            dividerParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.px1));
        }

        @Override
        public int getCount() {
            return doors == null ? 0 : doors.size();
        }

        @Override
        public Object getItem(int position) {
            // Relies on doors being set, since getCount returns 0 while it is null and the list
            // then asks for no items.
            return doors.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            DoorViewHolder holder;
            // A recycled row already carries its holder in the tag, so the two findViewById
            // lookups run once per inflated row, not once per bind.
            if (convertView == null) {
                convertView  = inflater.inflate(R.layout.layout_open_door_big_item, parent, false);
                holder = new DoorViewHolder();
                holder.areaText = convertView.findViewById(R.id.tv_door_type);
                holder.doorContainer = convertView.findViewById(R.id.ll_door);
                convertView.setTag(holder);
            } else {
                holder = (DoorViewHolder) convertView.getTag();
            }
            holder.areaText.setText(doors.get(position).area);
            // Cleared first because a recycled row still holds the door views of whatever area it
            // showed before.
            holder.doorContainer.removeAllViews();
            List<OpenDoorBean.Device> device = doors.get(position).device;
            if (device != null) {
                // Each device adds two children, its item and a divider; the listener captures the
                // final deviceItem, so every button opens its own device.
                for (final OpenDoorBean.Device deviceItem : device) {
                    DoorItemView doorItemView = new DoorItemView(context, deviceItem.name);
                    TextView clickOpenDoor = doorItemView.findViewById(R.id.tv_click_open);
                    clickOpenDoor.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            DialogUtil.showLoadingDialog(OpenDoorActivity.this, "正在开门...");
                            // The device id travels as the view model's reserve argument; on
                            // success the loading dialog closes and a toast confirms the opening.
                            viewModel.openDoor(App.projectId, deviceItem.id, new SimpleCallback<Void>("open_door", viewModel) {
                                @Override
                                public void onSuccess(Void data) {
                                    DialogUtil.dismissDialog();
                                    ToastUtils.showMessage(OpenDoorActivity.this, "开门成功");
                                }
                            });
                        }
                    });
                    View divider = new View(context);
                    divider.setLayoutParams(dividerParams);
                    divider.setBackgroundResource(R.color.color_E6E6E6);
                    holder.doorContainer.addView(doorItemView);
                    holder.doorContainer.addView(divider);
                }
            }
            // drop the divider after the last door
            if (holder.doorContainer.getChildCount() > 0) {
                // With three devices the container holds six children and five remain; with a null
                // or empty device list the count is 0 and nothing is removed.
                holder.doorContainer.removeViewAt(holder.doorContainer.getChildCount() - 1);
            }
            return convertView;
        }

        class DoorViewHolder {
            TextView areaText;
            LinearLayout doorContainer;
        }
    }
}
