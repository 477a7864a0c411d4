/*
 * A label, value and color record that can travel between Android components as a Parcelable;
 * CREATOR rebuilds it through the Parcel constructor.
 */
package com.lorrarex.order.chart;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 自定义bean实现Parcelable接口
 */
public class ChartBean implements Parcelable {
	public String label; //标签名称
	public double value; //数值
	public String color; //颜色
	
	/**
	 * Reads a string, a double and a string in the same order that writeToParcel writes them;
	 * changing one order without the other scrambles the fields.
	 */
	public ChartBean(Parcel source) {
		label = source.readString();
		value = source.readDouble();
		color = source.readString();
	}
	
	@Override
	public int describeContents() {
		return 0;
	}
	
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(label);
		dest.writeDouble(value);
		dest.writeString(color);
	}
	
	public static final Parcelable.Creator<ChartBean> CREATOR = new Parcelable.Creator<ChartBean>() {

		@Override
		public ChartBean createFromParcel(Parcel source) {
			return new ChartBean(source);
		}

		@Override
		public ChartBean[] newArray(int size) {
			return new ChartBean[size];
		}
	};

	@Override
	public String toString() {
		return "ChartBean [label=" + label + ", value=" + value + ", color="
				+ color + "]";
	}
	
}
