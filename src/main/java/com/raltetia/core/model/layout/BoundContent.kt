package com.raltetia.core.model.layout

/** What a basic text binds (BindData<Text>): plain text. */
interface Text

/** What a rich text binds (BindData<DynamicRichContentModel>): text with markup and links, so a kind of Text. */
interface DynamicRichContentModel : Text

/** What a progress indicator binds for each step's ellipse (BindData<EllipseModel>): the step's label. */
interface EllipseModel
