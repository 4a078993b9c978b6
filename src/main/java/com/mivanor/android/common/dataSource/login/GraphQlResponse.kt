/*
 * Holds a response as a list of Data entries plus Extensions.
 */
package com.mivanor.android.common.dataSource.login

data class GraphQlResponse(
    val `data`: List<Data>,
    val extensions: Extensions
)
