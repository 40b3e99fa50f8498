package com.pelvarel.mobileapp.core.network.session.di;

import com.pelvarel.mobileapp.core.designsystem.components.DesignSystemLambda;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

/**
 * Factory that returns the injection-ready instance of {@link Json}
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "deprecation"
})
public final class SessionModule_ProvideSessionJsonFactory implements Factory<Json> {
  // Every call runs the builder again rather than reusing a prior result. This factory holds no
  // cached Json, so sharing one instance depends on scoping outside this class.
  @Override
  public Json get() {
    // Builds the Json instance from the configuration lambda with case 24
    return JsonKt.Json(Json.Default, (Function1) new DesignSystemLambda(24));
  }

  public static final class InstanceHolder {}
}
