package rogers.platform.service.db.address;
