/*
 * Stand-in for Android-PickerView's IPickerViewData (not served): an item a picker shows by its text.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
