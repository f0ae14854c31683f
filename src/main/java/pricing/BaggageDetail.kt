package pricing

typealias BaggageDetail = app.baggage.BaggageDetail
