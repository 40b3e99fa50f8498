/*
 * Describes the response shape of the tryOnRequests query. The root field takes an input from the
 * tryOnRequestInput variable and returns a required payload holding a required list of try-on
 * requests. For each request it selects the id, status, formatted size strings and optional
 * product images. The selections nest in three levels, from __root to tryOnRequests to
 * tryOnRequests1 and then productImages, each built before the level that embeds it.
 */
package com.pelvarel.mobileapp.universalapplication.apollo.graphql.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.GraphQLString
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.ProductImages
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.Query
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.TryOnRequest
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.TryOnRequestPayload
import com.pelvarel.mobileapp.universalapplication.apollo.graphql.type.TryOnRequestStatus

// Selection set for the tryOnRequests query.
public object TryOnRequestsMultipleQuerySelections {
  /**
   * These four URL strings are non-null, but they are only present when the productImages object
   * is present.
   */
  private val productImages: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "fullSizeImageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "largeImageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "mediumImageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "smallImageUrl",
      type = GraphQLString.type.notNull()
    ).build()
  )

  /**
   * These are the fields read for each element of the list. status is typed by the
   * TryOnRequestStatus schema type rather than by a plain string.
   */
  private val tryOnRequests1: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tryOnRequestId",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "status",
      type = TryOnRequestStatus.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "formattedSizes",
      type = GraphQLString.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "productImages",
      type = ProductImages.type
    )
    .selections(productImages)
    .build()
  )

  /**
   * This holds the list field itself, while tryOnRequests1 holds the fields of each element. Both
   * the list and every element are non-null.
   */
  private val tryOnRequests: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tryOnRequests",
      type = TryOnRequest.type.notNull().list().notNull()
    )
    .selections(tryOnRequests1)
    .build()
  )

  /**
   * The root field, which must stay last so that tryOnRequests is initialized before it is
   * referenced.
   */
  public val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "tryOnRequests",
      type = TryOnRequestPayload.type.notNull()
    )
    .arguments(listOf(
      CompiledArgument.Builder(Query.__tryOnRequests_input)
      .value(CompiledVariable("tryOnRequestInput"))
      .build()
    ))
    .selections(tryOnRequests)
    .build()
  )
}
