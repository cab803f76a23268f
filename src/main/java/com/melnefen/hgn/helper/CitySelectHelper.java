/*
 * Loads province, city and district names from the city.json asset into three index-aligned nested
 * lists and shows them in a three-column OptionsPickerView. The lists and the picker are built
 * lazily on the first showPicker call. If reading or parsing fails, the picker stays null and
 * nothing is shown. When the user selects, the three chosen names are joined and written into the
 * given TextView.
 */
package com.melnefen.hgn.helper;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CitySelectHelper {

    private Context context;
    /**
     * Index i of provinces, cities and districts describes the same province, and within it index
     * j of cities.get(i) matches districts.get(i).get(j).
     */
    private ArrayList<String> provinces = new ArrayList<>();
    private ArrayList<ArrayList<String>> cities = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> districts = new ArrayList<>();

    private OptionsPickerView<String> picker;

    public CitySelectHelper(Context context) {
        this.context = context;
    }

    private void initPicker() {

        // Builds the picker only when parsing succeeded, so a failed read leaves picker null for
        // showPicker to check.
        if (parseCityData(provinces, cities, districts)) {
            picker = new OptionsPickerView<>(context);
            picker.setPicker(provinces, cities, districts, true);
            picker.setLabels("", "", "");
            picker.setTitle("");
            picker.setCyclic(false, true, true);
        }
    }

    /**
     * Fills the three lists passed in, and returns false when the file is missing, the JSON is
     * malformed or any JSONException occurs during traversal.
     */
    private boolean parseCityData(ArrayList<String> provinces, ArrayList<ArrayList<String>> cities, ArrayList<ArrayList<ArrayList<String>>> districts) {
        JSONObject address = readCityJson();
        if (address == null)
            return false;

        try {
            JSONArray citylist = address.getJSONArray("citylist");
            for (int i = 0; i < citylist.length(); i++) {
                JSONObject baseProvince = citylist.getJSONObject(i);
                JSONArray basecityList = null;
                // An entry without the nested array is skipped before anything is added for it,
                // which keeps the three lists aligned by index.
                try {
                    basecityList = baseProvince.getJSONArray("");
                } catch (Exception e) {
                    continue;
                }
                provinces.add(baseProvince.getString(""));
                ArrayList<String> city = new ArrayList<>();
                ArrayList<ArrayList<String>> _cities = new ArrayList<>();
                for (int d = 0; d < basecityList.length(); d++) {
                    JSONObject baseCity = basecityList.getJSONObject(d);
                    JSONArray basedistrict = null;
                    // The same skip applies at city level: a city without its array is left out of
                    // both city and _cities, so those two stay aligned.
                    try {
                        basedistrict = baseCity.getJSONArray("");
                    } catch (Exception e) {
                        continue;
                    }
                    city.add(baseCity.getString(""));
                    ArrayList<String> district = new ArrayList<>();
                    for (int e = 0; e < basedistrict.length(); e++) {
                        JSONObject baseDistrict = basedistrict.getJSONObject(e);
                        district.add(baseDistrict.getString(""));
                    }
                    _cities.add(district);
                }
                districts.add(_cities);
                cities.add(city);
            }

            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    private JSONObject readCityJson() {
        try {
            // Reads the whole asset as UTF-8 in 1024-char chunks, then parses it as one
            // JSONObject; either failure is printed and yields null.
            StringBuffer stringBuffer = new StringBuffer();
            InputStream open = context.getAssets().open("city.json");
            InputStreamReader reader = new InputStreamReader(open, "utf-8");
            char[] chars = new char[1024];
            int read;
            while ((read = reader.read(chars)) != -1) {
                stringBuffer.append(chars, 0, read);
            }

            open.close();

            Log.i("reque", stringBuffer.toString());

            return new JSONObject(stringBuffer.toString());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void showPicker(final TextView textView) {

        if (picker == null)
            initPicker();

        if (picker != null) {
            // The listener is replaced on every call, so it writes into the TextView passed this
            // time.
            picker.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {

                @Override
                public void onOptionsSelect(int options1, int options2, int options3) {
                    // The three indices select into the aligned lists; for example, options 2, 0,
                    // 1 give provinces[2], cities[2][0] and districts[2][0][1], concatenated.
                    String address = provinces.get(options1) + "";
                    address += cities.get(options1).get(options2) + "";
                    address += districts.get(options1).get(options2).get(options3) + "";
                    if (textView != null)
                        textView.setText(address);
                }
            });
            picker.show();
        }
    }
}
