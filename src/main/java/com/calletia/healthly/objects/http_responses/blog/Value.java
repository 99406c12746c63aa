/*
 * One blog entry with eight nullable fields. The fields carry no SerializedName annotations, so
 * Gson matches them to JSON keys by their exact field names. Getters exist for only five fields;
 * ID, OMILJENI and TAGOVI are reachable only through equals, hashCode and toString.
 */
package com.calletia.healthly.objects.http_responses.blog;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Value {

	private final String DATUM;

	private final Integer ID;

	private final String KATEGORIJA;

	private final String KRATAK_OPIS;

	private final String LINK;

	private final String NAZIV;

	private final Integer OMILJENI;

	private final String TAGOVI;

	public Value() {
		// 255 is binary 11111111, so all eight mask bits are set and every field starts as null.
		this(null, null, null, null, null, null, null, null, 255, null);
	}

	public Value(String DATUM, Integer ID, String KATEGORIJA, String KRATAK_OPIS, String LINK, String NAZIV, Integer OMILJENI, String TAGOVI) {
		this.DATUM = DATUM;
		this.ID = ID;
		this.KATEGORIJA = KATEGORIJA;
		this.KRATAK_OPIS = KRATAK_OPIS;
		this.LINK = LINK;
		this.NAZIV = NAZIV;
		this.OMILJENI = OMILJENI;
		this.TAGOVI = TAGOVI;
	}

	// Each bit set in i replaces the matching argument with null.
	public Value(String DATUM, Integer ID, String KATEGORIJA, String KRATAK_OPIS, String LINK, String NAZIV, Integer OMILJENI, String TAGOVI, int i, DefaultConstructorMarker defaultConstructorMarker) {
		this(
				(i & 1) != 0 ? (String) null : DATUM,
				(i & 2) != 0 ? (Integer) null : ID,
				(i & 4) != 0 ? (String) null : KATEGORIJA,
				(i & 8) != 0 ? (String) null : KRATAK_OPIS,
				(i & 16) != 0 ? (String) null : LINK,
				(i & 32) != 0 ? (String) null : NAZIV,
				(i & 64) != 0 ? (Integer) null : OMILJENI,
				(i & 128) != 0 ? (String) null : TAGOVI);

	}

	public final String getDATUM() {
		return this.DATUM;
	}

	public final String getKATEGORIJA() {
		return this.KATEGORIJA;
	}

	public final String getKRATAK_OPIS() {
		return this.KRATAK_OPIS;
	}

	public final String getLINK() {
		return this.LINK;
	}

	public final String getNAZIV() {
		return this.NAZIV;
	}

	@Override
	public boolean equals(Object o) {
		if(this != o) {
			if(o instanceof Value) {
				Value value = (Value) o;
				if(Intrinsics.areEqual(DATUM, value.DATUM) && Intrinsics.areEqual(ID, value.ID) && Intrinsics.areEqual(KATEGORIJA, value.KATEGORIJA) && Intrinsics.areEqual(KRATAK_OPIS, value.KRATAK_OPIS) && Intrinsics.areEqual(LINK, value.LINK) && Intrinsics.areEqual(NAZIV, value.NAZIV) && Intrinsics.areEqual(OMILJENI, value.OMILJENI) && Intrinsics.areEqual(TAGOVI, value.TAGOVI)) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Value(DATUM=");
		sb.append(DATUM);
		sb.append(", ID=");
		sb.append(ID);
		sb.append(", KATEGORIJA=");
		sb.append(KATEGORIJA);
		sb.append(", KRATAK_OPIS=");
		sb.append(KRATAK_OPIS);
		sb.append(", LINK=");
		sb.append(LINK);
		sb.append(", NAZIV=");
		sb.append(NAZIV);
		sb.append(", OMILJENI=");
		sb.append(OMILJENI);
		sb.append(", TAGOVI=");
		sb.append(TAGOVI);
		sb.append(")");
		return sb.toString();
	}

	@Override
	public int hashCode() {
		String str = DATUM;
		int i = 0;
		// Each step adds one field's hash, using 0 for null, and multiplies by 31, in declaration
		// order. The result matches the nested 31-based form used in AttachmentDC.
		int hashCode = (str != null ? str.hashCode() : 0) * 31;
		Integer id = ID;
		int hashCode2 = (hashCode + (id != null ? id.hashCode() : 0)) * 31;
		String str2 = KATEGORIJA;
		int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
		String str3 = KRATAK_OPIS;
		int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
		String str4 = LINK;
		int hashCode5 = (hashCode4 + (str4 != null ? str4.hashCode() : 0)) * 31;
		String str5 = NAZIV;
		int hashCode6 = (hashCode5 + (str5 != null ? str5.hashCode() : 0)) * 31;
		Integer favourite = OMILJENI;
		int hashCode7 = (hashCode6 + (favourite != null ? favourite.hashCode() : 0)) * 31;
		String str6 = TAGOVI;
		// TAGOVI is added last without another multiplication, so an entry with every field null
		// hashes to 0.
		if (str6 != null) {
			i = str6.hashCode();
		}
		return hashCode7 + i;
	}
}
