/*
 * Turns a Filter into a JSONObject request body that holds only the fields carrying a value. Null
 * fields and empty lists are left out, so the receiver gets no key at all rather than a null or an
 * empty array. Status titles are turned into slugs using a status list the caller passes in.
 */
package com.velratix.belleviesociety.ui.amenities.model.filterModel

import com.velratix.belleviesociety.model.home.tickets.filters.FilterStatus

import org.json.JSONArray
import org.json.JSONObject

/**
 * When statusData is null, which is the default, no statusSlug key is written whatever the
 * filter's status holds.
 */
fun Filter.toNonNullMap(statusData: List<FilterStatus>? = null): JSONObject {
    val json = JSONObject()
    this.id?.let {
        json.put("id", it)
    }
    this.amenities?.takeIf { it.isNotEmpty() }?.let {
        json.put("amenities", JSONArray(it))
    }
    this.locations?.takeIf { it.isNotEmpty() }?.let {
        json.put("locations", JSONArray(it))
    }

    this.wingIds?.takeIf { it.isNotEmpty() }?.let {
        json.put("wingId", JSONArray(it))
    }
    this.flatNum?.takeIf { it.isNotEmpty() }?.let {
        json.put("propertyId", JSONArray(it))
    }
   // A range whose startDate is 0 counts as unset and is dropped, even when endDate is nonzero.
   this.bookingDate?.takeIf { it.startDate != 0L }?.let {
        val dateJson = JSONObject()
        dateJson.put("startDate", it.startDate)
        dateJson.put("endDate", it.endDate)
        json.put("date", dateJson)
    }
    this.slotDate?.takeIf { it.startDate != 0L }?.let {
        val dateJson = JSONObject()
        dateJson.put("startDate", it.startDate)
        dateJson.put("endDate", it.endDate)
        json.put("resolutionBy", dateJson)
    }
    // Keeps the first entry for each slug, then only entries whose title is in status; for
    // example, with entries (Open, open) and (Closed, closed) and Open selected, the result is
    // [open].
    statusData?.let { uniqueStatusList ->
        val slugs = uniqueStatusList
            .distinctBy { it.slug }
            .filter { this.status?.contains(it.title) == true }
            .map { it.slug }
        if (slugs.isNotEmpty()) {
            json.put("statusSlug", JSONArray(slugs))
        }
    }

    this.departments?.takeIf { it.isNotEmpty() }?.let { list ->
        json.put("departmentId", JSONArray(list))
    }
    this.categories?.takeIf { it.isNotEmpty() }?.let { list ->
        json.put("categoryId", JSONArray(list))
    }

    this.subCategories?.takeIf { it.isNotEmpty() }?.let { list ->
        json.put("subCategoryId", JSONArray(list))
    }

    this.areas?.takeIf { it.isNotEmpty() }?.let { list ->
        json.put("areaId", JSONArray(list))
    }

    this.rcaTag?.takeIf { it.isNotEmpty() }?.let { list ->
        json.put("rcaTag", JSONArray(list))
    }

    this.description?.takeIf { it.isNotEmpty() }?.let {
        json.put("description", it)
    }
    return json
}
