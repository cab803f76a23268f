package com.lljjcoder.style.citypickerview;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for citypicker's CityPickerView: a dialog at the bottom of the screen with three lists,
 * province, city and district, read from the data file com/lljjcoder/citypicker/province.json
 * shipped with the stand-in. Picking a province or city refills the lists after it. The confirm
 * button hands the chosen beans to the OnCityItemClickListener; cancel (or backing out) calls its
 * onCancel. The CityConfig gives the texts, colours and sizes, the rows shown, the row layout and
 * the place the lists open at. The lists don't wrap around, whatever the cyclic settings say.
 */
public class CityPickerView {

    private static final String DATA_FILE = "/com/lljjcoder/citypicker/province.json";
    private static CityPickerView instance;

    private final List<ProvinceBean> provinces = new ArrayList<>();
    private CityConfig config;
    private OnCityItemClickListener listener;

    public static synchronized CityPickerView getInstance() {
        if (instance == null) {
            instance = new CityPickerView();
        }
        return instance;
    }

    /** Reads the province, city and district data (once). */
    public void init(Context context) {
        if (!provinces.isEmpty()) {
            return;
        }
        InputStream in = CityPickerView.class.getResourceAsStream(DATA_FILE);
        if (in == null) {
            throw new IllegalStateException("City data " + DATA_FILE + " is missing");
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            JSONArray provinceArray = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject p = provinceArray.getJSONObject(i);
                ProvinceBean province = new ProvinceBean();
                province.setName(p.getString("name"));
                JSONArray cityArray = p.getJSONArray("cityList");
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject c = cityArray.getJSONObject(j);
                    CityBean city = new CityBean();
                    city.setName(c.getString("name"));
                    JSONArray districtArray = c.getJSONArray("cityList");
                    for (int k = 0; k < districtArray.length(); k++) {
                        DistrictBean district = new DistrictBean();
                        district.setName(districtArray.getJSONObject(k).getString("name"));
                        city.getCityList().add(district);
                    }
                    province.getCityList().add(city);
                }
                provinces.add(province);
            }
        } catch (IOException | JSONException e) {
            provinces.clear();
            throw new IllegalStateException("City data " + DATA_FILE + " can't be read", e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker(Context context) {
        init(context);
        final CityConfig cfg = config != null ? config : new CityConfig.Builder(context).build();
        final OnCityItemClickListener callback = listener;
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(Color.parseColor(cfg.getTitleBackgroundColorStr()));
        int pad = dp(context, 12);
        bar.setPadding(pad, pad, pad, pad);
        TextView cancel = text(context, cfg.getCancelText(), cfg.getCancelTextColorStr(), cfg.getCancelTextSize());
        TextView title = text(context, cfg.getTitle(), cfg.getTitleTextColorStr(), cfg.getTitleTextSize());
        title.setGravity(Gravity.CENTER);
        TextView confirm = text(context, cfg.getConfirmText(), cfg.getConfirmTextColorStr(), cfg.getConfirmTextSize());
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(confirm);
        root.addView(bar);

        // Choosing here means tapping a row in a plain ListView, where citypicker uses scrolling
        // wheels whose centred row is the choice; visibleItemsCount only sets the list height, at
        // 40dp per row.
        final Column<ProvinceBean> provinceColumn = new Column<>(context, cfg);
        final Column<CityBean> cityColumn = new Column<>(context, cfg);
        final Column<DistrictBean> districtColumn = new Column<>(context, cfg);
        LinearLayout lists = new LinearLayout(context);
        int listHeight = dp(context, 40) * Math.max(1, cfg.getVisibleItems());
        for (Column<?> column : new Column<?>[]{provinceColumn, cityColumn, districtColumn}) {
            lists.addView(column.listView, new LinearLayout.LayoutParams(0, listHeight, 1));
        }
        root.addView(lists);

        provinceColumn.setItems(provinces, indexOf(provinces, cfg.getDefaultProvinceName()));
        ProvinceBean province = provinceColumn.selectedItem();
        List<CityBean> cities = province != null ? province.getCityList() : Collections.<CityBean>emptyList();
        cityColumn.setItems(cities, indexOf(cities, cfg.getDefaultCityName()));
        CityBean city = cityColumn.selectedItem();
        List<DistrictBean> districts = city != null ? city.getCityList() : Collections.<DistrictBean>emptyList();
        districtColumn.setItems(districts, indexOf(districts, cfg.getDefaultDistrict()));

        provinceColumn.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                provinceColumn.select(position);
                cityColumn.setItems(provinceColumn.selectedItem().getCityList(), 0);
                CityBean first = cityColumn.selectedItem();
                districtColumn.setItems(first != null ? first.getCityList() : Collections.<DistrictBean>emptyList(), 0);
            }
        });
        cityColumn.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                cityColumn.select(position);
                districtColumn.setItems(cityColumn.selectedItem().getCityList(), 0);
            }
        });
        districtColumn.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                districtColumn.select(position);
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (!cfg.isShowBackground()) {
                window.setDimAmount(0f);
            }
        }
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (callback != null) {
                    callback.onCancel();
                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (callback != null) {
                    callback.onSelected(provinceColumn.selectedItem(), cityColumn.selectedItem(),
                            districtColumn.selectedItem());
                }
            }
        });
        dialog.show();
    }

    private static int indexOf(List<?> items, String name) {
        for (int i = 0; name != null && i < items.size(); i++) {
            if (name.equals(items.get(i).toString())) {
                return i;
            }
        }
        return 0;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    private static TextView text(Context context, String text, String color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        return view;
    }

    /** One list of the picker and the item chosen in it. */
    private static class Column<T> extends BaseAdapter {

        private final Context context;
        private final CityConfig config;
        final ListView listView;
        private List<T> items = Collections.emptyList();
        private int selected;

        Column(Context context, CityConfig config) {
            this.context = context;
            this.config = config;
            listView = new ListView(context);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setAdapter(this);
        }

        void setItems(List<T> items, int selected) {
            this.items = items;
            notifyDataSetChanged();
            select(items.isEmpty() ? -1 : selected);
            if (selected >= 0 && selected < items.size()) {
                listView.setSelection(selected);
            }
        }

        void select(int position) {
            selected = position;
            if (position >= 0) {
                listView.setItemChecked(position, true);
            } else {
                listView.clearChoices();
            }
            notifyDataSetChanged();
        }

        T selectedItem() {
            return selected >= 0 && selected < items.size() ? items.get(selected) : null;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public T getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            TextView textView;
            if (config.getCustomItemLayout() != 0) {
                if (view == null) {
                    view = LayoutInflater.from(context).inflate(config.getCustomItemLayout(), parent, false);
                }
                textView = (TextView) view.findViewById(config.getCustomItemTextViewId());
            } else {
                if (view == null) {
                    view = new TextView(context);
                    int pad = dp(context, 10);
                    view.setPadding(pad, pad, pad, pad);
                }
                textView = (TextView) view;
            }
            textView.setText(String.valueOf(items.get(position)));
            view.setBackgroundColor(position == selected ? 0x1F000000 : Color.TRANSPARENT);
            return view;
        }
    }
}
