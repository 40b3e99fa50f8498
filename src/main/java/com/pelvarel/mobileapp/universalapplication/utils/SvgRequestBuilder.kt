package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.graphics.drawable.PictureDrawable
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceDecoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.SimpleResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.request.RequestOptions
import com.caverock.androidsvg.SVG
import com.caverock.androidsvg.SVGParseException
import com.pelvarel.mobileapp.universalapplication.R
import java.io.IOException
import java.io.InputStream

/*
 * Image loading helpers of the older screens: Glide requests for SVG images (product and brand
 * images whose URL ends in ".svg"), drawn with AndroidSVG, and the request options of their
 * bitmap images.
 */

/** Reads an SVG document from the loaded bytes. */
private class SvgDecoder : ResourceDecoder<InputStream, SVG> {
    override fun handles(source: InputStream, options: Options): Boolean = true

    override fun decode(source: InputStream, width: Int, height: Int, options: Options): Resource<SVG>? =
        try {
            SimpleResource(SVG.getFromInputStream(source))
        } catch (e: SVGParseException) {
            throw IOException("Cannot load SVG from stream", e)
        }
}

/** Draws an SVG document into a drawable. */
private class SvgDrawableTranscoder : ResourceTranscoder<SVG, PictureDrawable> {
    override fun transcode(toTranscode: Resource<SVG>, options: Options): Resource<PictureDrawable> =
        SimpleResource(PictureDrawable(toTranscode.get().renderToPicture()))
}

/** The Glide registry the SVG decoder was added to (a new Glide instance needs it again). */
private var svgRegistry: Registry? = null

@Synchronized
private fun registerSvg(context: Context) {
    val registry = Glide.get(context).registry
    if (svgRegistry !== registry) {
        registry.register(SVG::class.java, PictureDrawable::class.java, SvgDrawableTranscoder())
            .append(InputStream::class.java, SVG::class.java, SvgDecoder())
        svgRegistry = registry
    }
}

/** A Glide request for an SVG image, loaded into an ImageView as a PictureDrawable. */
fun svgRequestBuilder(context: Context): RequestBuilder<PictureDrawable> {
    registerSvg(context)
    return Glide.with(context).`as`(PictureDrawable::class.java).apply(optionsFitCenterLogoNoPlaceholder())
}

@JvmName("svgRequestBuilderFor")
fun Context.svgRequestBuilder(): RequestBuilder<PictureDrawable> = svgRequestBuilder(this)

/** A product image: fitted into its view, the pixelated shoe while it loads. */
fun optionsFitCenter(): RequestOptions = RequestOptions().fitCenter().placeholder(R.drawable.img_pixelated_shoe)

/** A brand logo: fitted into its view, nothing while it loads. */
fun optionsFitCenterLogoNoPlaceholder(): RequestOptions = RequestOptions().fitCenter()
