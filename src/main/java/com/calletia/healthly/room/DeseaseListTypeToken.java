package com.calletia.healthly.room;

import a.g.d.x.a_2;

import java.util.List;

// Captures the generic list type so Gson can deserialize a list of Desease.
public final class DeseaseListTypeToken extends a_2<List<? extends Desease>> {
}
