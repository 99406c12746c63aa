package com.calletia.healthly.room;

import com.google.gson.reflect.TypeToken;

import java.util.List;

// Captures the generic list type so Gson can deserialize a list of Desease.
public final class DeseaseListTypeToken extends TypeToken<List<? extends Desease>> {
}
