/*
 * Room result holder that pairs a Kalendar row, embedded as playlist, with the Lekovi row whose
 * id_leka equals that row's id_terapije, held as songs. It gives value equality, hashing and
 * toString over both fields.
 */
package com.calletia.healthly.room;

import androidx.room.Embedded;
import androidx.room.Relation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class KalendarWithTherapies {

    @Embedded
    private final Kalendar playlist;
    @Relation(parentColumn = "id_terapije", entityColumn = "id_leka")
    private final Lekovi songs;

    public KalendarWithTherapies(Kalendar playlist, Lekovi songs) {
        this.playlist = playlist;
        this.songs = songs;
    }

    // Bit 2 of mask replaces songs with null
    public KalendarWithTherapies(Kalendar playlist, Lekovi songs, int mask, DefaultConstructorMarker marker) {
        // playlist is passed through for any mask, and the marker is never read.
        this(playlist, (mask & 2) != 0 ? null : songs);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof KalendarWithTherapies) {
                KalendarWithTherapies other = (KalendarWithTherapies) o;
                // Equal when both fields match with null-aware equality, so Kalendar.equals
                // decides the playlist part.
                if (Intrinsics.areEqual(this.playlist, other.playlist) && Intrinsics.areEqual(this.songs, other.songs)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The result is 31 times the playlist hash plus the songs hash, with null counted as 0;
        // for example, hashes 2 and 5 give 67.
        int songsHash = 0;

        Kalendar playlist = this.playlist;
        int result = (playlist != null ? playlist.hashCode() : 0) * 31;
        Lekovi songs = this.songs;
        if (songs != null) {
            songsHash = songs.hashCode();
        }

        return result + songsHash;
    }

    @Override
    public String toString() {
        return "KalendarWithTherapies(playlist=" + this.playlist + ", songs=" + this.songs + ")";
    }
}
