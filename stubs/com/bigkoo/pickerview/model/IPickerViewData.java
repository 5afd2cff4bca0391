// Stand-in for Android-PickerView 3.x (not served): an item that supplies its own wheel text.
package com.bigkoo.pickerview.model;

public interface IPickerViewData {
    String getPickerViewText();
}
