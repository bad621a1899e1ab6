package com.velratix.belleviesociety.repository

import com.velratix.belleviesociety.model.amenities.GenericDataClass
import com.google.gson.reflect.TypeToken

// Captures the GenericDataClass type for Gson deserialization
class GenericDataClassTypeToken : TypeToken<GenericDataClass>() {
}
