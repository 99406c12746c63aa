/*
 * Holds a pair of integer ids that Gson maps from the JSON keys ID and ID_DETETA, with value-style
 * equality, hashing and printing over both.
 */
package com.calletia.domain.http_responses;

import com.google.gson.annotations.SerializedName;

public final class TerapijaDecaR {
    @SerializedName(value = "ID")
    private final int id;
    @SerializedName(value = "ID_DETETA")
    private final int id_deteta;

    public TerapijaDecaR(int id, int id_deteta) {
        this.id = id;
        this.id_deteta = id_deteta;
    }

    public final int getId() {
        return this.id;
    }

    public final int getId_deteta() {
        return this.id_deteta;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof TerapijaDecaR) && this.id == ((TerapijaDecaR)obj).id && this.id_deteta == ((TerapijaDecaR)obj).id_deteta;
        }
        return true;
    }

    public int hashCode() {
        // Combines the ids as id*31 + id_deteta. For example, id 2 and id_deteta 5 give 67, while
        // swapping them gives 5*31+2 = 157, so order matters.
        return Integer.hashCode(this.id) * 31 + Integer.hashCode(this.id_deteta);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("TerapijaDecaR(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", id_deteta=");
        stringBuilder.append(this.id_deteta);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
