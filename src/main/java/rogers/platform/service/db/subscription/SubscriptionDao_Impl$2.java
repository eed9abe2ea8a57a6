package rogers.platform.service.db.subscription;
