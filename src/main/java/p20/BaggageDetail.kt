package p20

typealias BaggageDetail = app.baggage.BaggageDetail
